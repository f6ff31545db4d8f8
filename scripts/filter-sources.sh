#!/usr/bin/env bash
# Copies src/main/java and stubs/app/java to <builddir>/src/{main,stubs}, leaving out the paths that
# build-excludes.txt lists (one path a line, relative to the project root; # starts a comment).
set -euo pipefail
BASE=$1; OUT=$2
EXCL=$(mktemp)
# FILTER_ALL=1 compiles everything (a check of the whole tree)
[ -z "${FILTER_ALL:-}" ] && [ -f "$BASE/build-excludes.txt" ] && sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build-excludes.txt" > "$EXCL"
copy() { # $1 = source root relative to BASE, $2 = destination
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$BASE/$1" ] || return 0
  (cd "$BASE/$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    grep -qxF "$1/$f" "$EXCL" && continue
    mkdir -p "$2/$(dirname "$f")"; cp "$BASE/$1/$f" "$2/$f"
  done
}
copy src/main/java "$OUT/src/main"
copy stubs/app/java "$OUT/src/stubs"
echo "[filter-sources] left out $(wc -l < "$EXCL") files listed in build-excludes.txt"
rm -f "$EXCL"
