#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (v1): R.java for the app's packages and every
# AAR's package, and the resource apk that Robolectric loads (via test_config.properties).
# Usage: aapt.sh MAIN_DIR (holds AndroidManifest.xml and res/) AAR_DIR TARGET_DIR
set -euo pipefail
MAIN=$1 AARS=$2 TARGET=$3
here=$(cd "$(dirname "$0")" && pwd)
work=$TARGET/res-work
gen=$TARGET/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work/ids-res/values" "$gen" "$TARGET/test-classes/com/android/tools"

# The R classes the code names, beside the manifest's package; they all hold the same ids.
APP_PACKAGES=com.dalvirel.arenaapp

# API 30-35 framework resources that framework-res.apk (API 29) lacks, at their real ids.
aapt package -f -x -M "$here/fwext/AndroidManifest.xml" -S "$here/fwext/res" -F "$work/fwext.apk"

# aapt v1 has no navigation type: graphs go to xml/ with a navigation alias each.
cp -r "$MAIN/res" "$work/app-res"
python3 "$here/fix-aar-res.py" "$work/app-res"

# aapt v1 wants every @id it meets declared beforehand.
res_dirs=("$work/app-res")
packages=$APP_PACKAGES
for d in "$AARS"/*/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_dirs[@]}" 2>/dev/null | sed -E 's/@\+?id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$work/ids-res/values/ids.xml"

args=()
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d "$AARS/_merged/assets" ] && args+=(-A "$AARS/_merged/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${args[@]}" -S "$work/ids-res" \
  -I "$work/fwext.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$gen" -F "$work/resources.ap_" 2>&1 |
  grep -vE 'entry count inconsistent|is beyond type entryCount|^$' || true
[ -f "$work/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

pkg=$(grep -o 'package="[^"]*"' "$MAIN/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$pkg
PROPS
