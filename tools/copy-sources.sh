#!/usr/bin/env bash
# Copies src/main/java into <builddir>/src-main, leaving out the files named in build-excludes.txt
# (paths relative to src/main/java, one a line, '#' comments): the files that don't compile yet.
# kotlinc takes no excludes, so both compilers read this copy.
set -euo pipefail
BASE=$1
OUT=$2/src-main
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -f "$BASE/build-excludes.txt" ]; then
  sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASE/build-excludes.txt" | while read -r f; do rm -f "$OUT/$f"; done
fi
