#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (as an apk
# would hold them), their res/ folders and packages to aapt, which makes R and the resource apk
# that Robolectric loads through test_config.properties.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for a in $(ls "$t"/aars/*.aar | sort); do
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$a")
  (cd "$t/classes" && jar xf "$d/classes.jar" && rm -rf META-INF)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/test-aar-classes"
for a in "$t"/test-aars/*.aar; do
  (cd "$t/aar" && jar xf "$a" classes.jar && cd "$t/test-aar-classes" && jar xf "$t/aar/classes.jar")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.blogspot.eagledictionary.grameenphoneinfo
PROPS
