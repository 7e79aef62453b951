#!/usr/bin/env bash
# Starts the app under Robolectric (the Android host here) against the stand-in backend and plays
# user actions from a file, or from standard input when none is given:  ./start.sh [actions.txt]
# Screenshots go to out/screens. The backend's port: PORT (default 8765).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8765}
ACTIONS=-
[ $# -eq 0 ] || [ "$1" = - ] || ACTIONS=$(realpath "$1")
[ -d stubs/newsserver/node_modules ] || (cd stubs/newsserver && npm install --no-audit --no-fund --silent)
PORT=$PORT node stubs/newsserver/server.js > out-server.log 2>&1 & SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
mvn -B -q -Plaunch -DskipTests install < /dev/null > out-build.log 2>&1 || { tail -40 out-build.log; exit 1; }
mvn -B -q -pl app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt < /dev/null >> out-build.log 2>&1
mkdir -p out/screens
java -Xmx3g -Dactions="$ACTIONS" -Dshots=out/screens -Dnews.server="http://127.0.0.1:$PORT/" \
  -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=app/target/native \
  -cp "app/target/test-classes:app/target/classes:$(cat app/target/cp.txt)" org.junit.runner.JUnitCore launcher.Launcher
