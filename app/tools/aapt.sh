#!/bin/bash
# tools/aapt.sh <project root (holds src/main and app/tools)> <aars dir> <build dir> <android-all jar>
# Pre-processes each AAR's res/ for Debian's aapt 1 (API-29 framework-res), runs aapt to make
# resources.ap_ and R.java (app + every library package), then re-adds API-30+ styleable attrs to R.
set -euo pipefail
B=$1; AARS=$2; OUT=$3; ALL=$4
FW=/usr/share/android-framework-res/framework-res.apk
T=$OUT/aapt; rm -rf "$T" "$OUT/generated-sources/r"; mkdir -p "$T/prep" "$OUT/generated-sources/r"
# framework attr / resource names known to this framework-res
aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z0-9_]+' | sort -u | sed 's#android:attr/##' > $T/fw_attrs.txt
aapt dump resources $FW | grep -oE 'android:(color|style|dimen|drawable|string|integer|bool|id)/[A-Za-z0-9_.]+' | sort -u | sed 's#android:##' > $T/fw_res.txt
S_ARGS=(); PKGS=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  python3 "$B/app/tools/prep_res.py" $T/fw_attrs.txt $T/fw_res.txt "$d" "$T/prep/$n/res"
  S_ARGS+=(-S "$T/prep/$n/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
PKGS+=(com.solvevia.vccplayerv2 com.solvevia.vietidsdk vcc.mobilenewsreader.libs)
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package vcc.mobilenewsreader.mutilappnews \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" ${ASSETS[@]+"${ASSETS[@]}"} "${S_ARGS[@]}" \
  --extra-packages "$EXTRA" -I $FW -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
cat $T/prep/*/removed.txt | sort -u | grep . > $T/removed.txt || true
python3 "$B/app/tools/fix_r.py" "$OUT/generated-sources/r" $T/removed.txt "$ALL"
echo "aapt: $(find "$OUT/generated-sources/r" -name R.java | wc -l) R.java files, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
