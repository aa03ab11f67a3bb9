#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes into target/classes), links the resources with aapt
# (R.java into target/generated-sources/r, the resource table into target/resources.ap_) and writes
# Robolectric's test_config.properties. Called by Maven at generate-sources; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  pkgs+=("$pkg")
  # AndroidX resources clash with the support library's of the same names: classes only, and
  # their R comes from the support resources through --extra-packages.
  case $pkg in androidx.*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# Test-scoped AARs (Robolectric's androidx.test): classes only, on the test class path.
for a in $t/test-aars/*.aar; do
  [ -f "$a" ] || continue
  d=$t/aar/test-$(basename "$a" .aar)
  unzip -qo "$a" classes.jar -d "$d"
  unzip -qo "$d/classes.jar" -d $t/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$1" -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
# The committed com.belrivia.driver.Manifest is the app's own.
rm -f $t/generated-sources/r/com/belrivia/driver/Manifest.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.belrivia.driver
PROPS
