#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/dependency, puts their classes into target/classes,
# and makes R for the app and each AAR, and the resource table, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
args=() packages=()
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  # Debian's aapt (v1) takes ids in values only as items.
  [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$dir/res/values/values.xml"
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F theme-gallery.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
