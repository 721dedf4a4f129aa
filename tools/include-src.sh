#!/usr/bin/env bash
# Copies the source files brought into the build so far into <builddir>/included-src (package paths kept), so that
# kotlinc and javac see only them. The include lists are build/includes/*.txt: one path (or bash glob, ** allowed)
# a line, relative to the project root, '#' starts a comment. Paths under src/main/java/ keep the rest of their path;
# stand-ins under stubs/<name>/ likewise drop that prefix (stubs/server/ is test-only and never copied here).
# EXTRA_INCLUDES (optional, colon-separated list files) adds a developer's own list while a part is in progress.
# Tests too: paths under src/test/java/ go to <builddir>/included-test-src; a test not on a list is not compiled.
# Usage: include-src.sh <project-root> <builddir>
set -euo pipefail
shopt -s globstar nullglob
ROOT=$1 OUT=$2/included-src TOUT=$2/included-test-src
rm -rf "$OUT" "$TOUT"; mkdir -p "$OUT" "$TOUT"
lists=("$ROOT"/build/includes/*.txt)
IFS=: read -r -a extra <<< "${EXTRA_INCLUDES:-}"
cd "$ROOT"
n=0 t=0
for list in "${lists[@]}" "${extra[@]}"; do
  [ -f "$list" ] || continue
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -z "$line" ] && continue
    matched=0
    for f in $line; do
      [ -f "$f" ] || continue
      matched=1
      case $f in
        src/test/java/*) rel=${f#src/test/java/}; mkdir -p "$TOUT/$(dirname "$rel")"; cp "$f" "$TOUT/$rel"; t=$((t+1)); continue ;;
        src/main/java/*) rel=${f#src/main/java/} ;;
        stubs/server/*) continue ;;
        stubs/*/*) rel=${f#stubs/*/} ;;
        *) echo "include-src: $f is neither under src/main/java nor stubs/" >&2; exit 1 ;;
      esac
      mkdir -p "$OUT/$(dirname "$rel")"; cp "$f" "$OUT/$rel"; n=$((n+1))
    done
    [ $matched = 1 ] || { echo "include-src: $list: '$line' matches no file" >&2; exit 1; }
  done < "$list"
done
echo "include-src: $n main files, $t test files (a test file is compiled only when a list in build/includes names it)"
