#!/bin/bash
# Unpacks target/aars/*.aar: classes.jar -> target/classes, res -> aapt2; links the app's resources
# against the API-29 framework-res.apk into target/app.ap_, writes R.java, and tells Robolectric where it is.
set -euo pipefail
T=${1:-$PWD/target}
rm -rf "$T/aar" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
pkgs=; flats=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = androidx.recyclerview ] || pkgs=$pkgs:$p   # src/main/java has a hand-written androidx.recyclerview.R
  rm -rf "$d"/res/*-v[3-9][0-9]                        # API 30+ resource dirs: attrs unknown to API-29 framework-res
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"; flats+=(-R "$T/flat/$n.zip"); fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --auto-add-overlay "${flats[@]}" -R "$T/flat/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "${pkgs#:}" -o "$T/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenroro.dp.editor\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
