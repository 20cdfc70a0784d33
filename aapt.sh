#!/bin/bash
# Unpacks the AARs (classes into target/classes), then generates R.java for the app and every
# AAR package, and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
mkdir -p "$out" target/classes
args=() pkgs=()
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "../../../$f")
  [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && jar xf "../../$j"); done
  # the legacy support library shares its resource names with androidx: its classes read them from there
  case "$d" in target/aar/com.android.support.*|target/aar/android.arch.*) rm -rf "$d/res";; esac
  if [ -d "$d/res" ]; then
    # aapt reads ids only in the older <item type="id"> form
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    # nor an id that a layout names before the line that adds it
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# keep each library's Kotlin module file, which Kotlin needs to find its top-level functions
[ ! -d target/classes/META-INF ] || find target/classes/META-INF -mindepth 1 -maxdepth 1 ! -name '*.kotlin_module' -exec rm -rf {} +
# AARs that only the tests use (androidx.test) go to the test classes
mkdir -p target/test-classes
for f in target/test-aar-files/*.aar; do
  [ -f "target/aar-files/$(basename "$f")" ] && continue
  d=target/test-aar/$(basename "$f" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "../../../$f" classes.jar && cd ../../test-classes && jar xf "../../$d/classes.jar")
done
# the app's modules read the same resources through R classes of their own packages
for m in sixpmFlavor bridabex_analytics bridabex_pdp bridabex_rest bridabex_search bridabex_views checkout core coupons love model models rewards utils; do
  pkgs+=("com.bridabex.android.$m")
done
pkgs+=(com.a9.cameralibrary)
extra=$(IFS=:; echo "${pkgs[*]}")
# the merged manifest carries the application id that the code pins (BridabexApplication), as Gradle's does, with class
# names in full; the resource table takes its name, while R stays in the namespace, com.bridabex.android
sed -e 's#package="com.bridabex.android"#package="com.bridabex.android.sixpmFlavor"#' \
  -e 's#\(android:name\|android:backupAgent\)="\.#\1="com.bridabex.android.#g' src/main/AndroidManifest.xml > target/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --custom-package com.bridabex.android -J "$out" -M target/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F target/resources.ap_
# where Robolectric finds the resources and manifest
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.bridabex.android\n' \
  "$PWD/target/resources.ap_" "$PWD/target/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
