#!/usr/bin/env bash
# Android resource/classpath step (run by Maven in generate-sources, from the project dir).
# usage: build-res.sh <app.package> <build dir>   needs: aapt2 (apt: aapt), android-framework-res, unzip, JDK jar
set -euo pipefail
PKG=$1; T=${2:-$PWD/target}; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# the libraries' part is done once per set of library files (target/libs.done records it)
if [ ! -f "$T/libs.done" ] || [ -n "$(find "$T/aar-files" -newer "$T/libs.done" | head -1)" ]; then
rm -rf "$T/aar" "$T/libs-classes" "$T/res-flat"; mkdir -p "$T/aar" "$T/res-flat" "$T/libs-classes"
RES=(); PKGS=()
for f in "$T"/aar-files/*; do
  n=$(basename "$f"); n=${n%.*}
  if [[ $f == *.jar ]]; then unzip -qo "$f" -d "$T/libs-classes"; continue; fi
  d=$T/aar/$n; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/libs-classes"; fi
  done
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt 10 (API 29) lacks android:attr/lStar (API 31): make it a local attr (same R field name) and
  # drop resource folders for API 30+ (Robolectric then uses the lower-API variants).
  rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v[4-9][0-9]
  for x in $(grep -rl 'android:lStar' "$d/res" || true); do
    sed -i 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' "$x"
  done
  # aapt2 10 has no <macro> (material >= 1.8 uses them): inline each @macro/x reference, drop the macros
  if grep -qs '<macro ' "$d/res/values/values.xml"; then
    sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$d/res/values/values.xml" > "$d/macros.sed"
    sed -i '/^ *<macro name=/d' "$d/res/values/values.xml"
    for x in $(grep -rl '@macro/' "$d/res"); do sed -i -f "$d/macros.sed" "$x"; done
  fi
  aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
  RES+=(-R "$T/res-flat/$n.zip")
done
rm -f "$T/libs-classes/META-INF/MANIFEST.MF"
(cd "$T/libs-classes" && jar cf "$T/android-libs.jar" .)
declare -p RES PKGS > "$T/libs.done"
fi
source "$T/libs.done"
# libraries as overlays, app resources last (they win); R.java for the app + every library package
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay "${RES[@]}" -R "$T/res-flat/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
