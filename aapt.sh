#!/usr/bin/env bash
# Android resources and AARs for a Maven build; run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:build-classpath has written TARGET/aars.txt (every AAR of the build, all scopes,
# as paths into the local repository, ':'-separated). Needs aapt, android-framework-res and unzip (Debian).
#  1. unzips each AAR to TARGET/aar/NAME/ and its classes.jar + libs/*.jar into TARGET/classes:
#     Maven puts no AAR on a class path, and TARGET/classes is on the compile and the test class path
#  2. compiles src/main/res (+ src/main/assets) and every AAR's res/ (+ assets/) with aapt into
#     TARGET/resources.ap_, and generates R.java for the app package and for each AAR package that has
#     resources into TARGET/generated-sources/r (AAR classes.jar files hold no R class)
#  3. writes TARGET/test-classes/com/android/tools/test_config.properties, which is how Robolectric
#     finds the manifest and the compiled resources
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian's packages: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
base=$(cd "$(dirname "$0")" && pwd)
target=${1:-$base/target}
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar"
mkdir -p "$gen" "$target/aar" "$target/classes" "$target/test-classes/com/android/tools"

aars=() res=() assets=() pkgs=()
IFS=: read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    # Resource syntax that aapt2 accepts and aapt v1 rejects:
    #  <id name="x"/>                                   -> <item type="id" name="x"/>
    #  <attr name="android:x" format="f"/> (redeclared) -> <attr name="android:x"/>
    #  <attr name="android:lStar"/> (API 31, core>=1.7) -> a local attr whose R field name is the same
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  # an R class for each AAR package that has resources (an empty R.txt: the library uses none)
  pkg=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && { [ -s "$dir/R.txt" ] || [ ! -e "$dir/R.txt" ]; }; then pkgs+=("$pkg"); fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
if [ -d "$base/src/main/res" ]; then res=(-S "$base/src/main/res" "${res[@]}"); fi
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets" "${assets[@]}"); fi

# the manifest's package is the application id (com.selnotix.qsysq, which the wxapi activities' R import
# names); the code's R is com.ralviza.watermarkmaster. com/norlafen/mediaplaylib/R.java is checked in
app=com.ralviza.watermarkmaster
pkgs+=(com.selnotix.qsysq com.luck.picture.lib)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.norlafen.mediaplaylib | sort -u | paste -sd:)
# -S order is priority order: the app's res comes first, so that it overrides the libraries'.
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  -J "$gen" --custom-package "$app" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
EOF
echo "aapt.sh: ${#aars[@]} AARs; R.java for the app and ${extra//:/ }"
