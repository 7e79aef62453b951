#!/bin/sh
# build.sh <dir>: builds the stand-in libvietid_authen.so for this machine into <dir>.
set -e
D=${1:?usage: build.sh <output dir>}
mkdir -p "$D"
gcc -shared -fPIC -O2 -o "$D/libvietid_authen.so" "$(dirname "$0")/vietid_authen.c"
