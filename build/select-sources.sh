#!/usr/bin/env bash
# Copies src/main/java into target/generated-sources/app, less the files and folders listed in
# build/not-in-build.txt (one path a line, relative to src/main/java; a folder ends with '/'; '#' starts a comment).
# Those are the files of the first commit that do not compile yet; the README says why for each group.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}"
SRC="$BASEDIR/src/main/java"
OUT="$BUILD_DIR/generated-sources/app"
LIST="$BASEDIR/build/not-in-build.txt"
rm -rf "$OUT" "$BUILD_DIR/kotlin-classes" "$BUILD_DIR/classes"; mkdir -p "$OUT"   # no stale classes
cd "$SRC"
find . -type f | sed 's|^\./||' | sort | awk -v list="$LIST" '
  BEGIN { while ((getline l < list) > 0) { sub(/#.*/, "", l); gsub(/^[ \t]+|[ \t]+$/, "", l); if (l != "") skip[++n] = l } }
  { for (i = 1; i <= n; i++) { s = skip[i]
      if ($0 == s || (substr(s, length(s)) == "/" && index($0, s) == 1)) next }
    print }' | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; cp "$f" "$OUT/$f"
done
echo "[select-sources] $(find "$OUT" -type f | wc -l) of $(find . -type f | wc -l) files in the build"
