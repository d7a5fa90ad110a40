#!/usr/bin/env bash
# Unpacks every .aar below $1 into $2/<group>/<artifact> (classes, res, manifest, R.txt) and
# their assets into $2/_merged/assets,
# makes their resources readable by Debian's aapt (fix-aar-res.py) and merges all classes
# into the one jar $3.
set -euo pipefail
IN=$1 OUT=$2 JAR=$3
here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$OUT" "$JAR.d"
mkdir -p "$OUT" "$JAR.d"
find "$IN" -name '*.aar' | sort | while read -r f; do
  art=$(basename "$(dirname "$(dirname "$f")")")
  grp=$(dirname "$(dirname "$(dirname "$f")")"); grp=${grp#"$IN"/}; grp=${grp//\//.}
  d="$OUT/$grp/$art"
  mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'libs/*.jar' -d "$d" 2>/dev/null || true
  unzip -q -o "$f" 'assets/*' -d "$OUT/_merged" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$JAR.d" 2>/dev/null || true
  done
done
python3 "$here/fix-aar-res.py" "$OUT"/*/*/res
(cd "$JAR.d" && jar cf "$JAR" .)
