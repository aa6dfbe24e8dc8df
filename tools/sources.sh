#!/usr/bin/env bash
# Copies src/main/java into <build dir>/src without the files and folders named in build-excluded.txt
# (one path under src/main/java per line, then "#" and the reason); the compilers read that copy.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
rm -rf "$OUT/src"; mkdir -p "$OUT"; cp -a "$BASE/src/main/java" "$OUT/src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excluded.txt" | while read -r p; do
  [ -n "$p" ] || continue
  [ -e "$OUT/src/$p" ] || { echo "build-excluded.txt: no such path: $p" >&2; exit 1; }
  rm -rf "${OUT:?}/src/$p"
done
