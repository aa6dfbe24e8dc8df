#!/usr/bin/env bash
# generate-sources: the filtered source copy (tools/sources.sh); AARs in <build>/aar-files unpacked, their classes
# into <build>/classes; one resource table <build>/resources.ap_ (app res + every AAR res) by Debian's aapt;
# R.java in <build>/generated-sources/r; Robolectric's test_config.properties.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}; ANDROID_ALL=${3:?android-all jar}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
bash "$BASE/tools/sources.sh" "$BASE" "$OUT"
uz() { unzip -qq -o "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11: an -x pattern matched nothing
AARS=$OUT/aar; rm -rf "$AARS" "$OUT/generated-sources/r"; mkdir -p "$AARS" "$OUT/classes" "$OUT/generated-sources/r"
RES_ARGS=(); PKGS=()
for aar in "$OUT"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d=$AARS/$(basename "$aar" .aar); mkdir -p "$d"
  uz "$aar" -d "$d" -x 'jni/*' 'lint.jar' 'annotations.zip' 'META-INF/*'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && uz "$j" -d "$OUT/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class'
  done
  # an AAR's code may use its own R class even with no res/: give every AAR package one
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PKGS+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES_ARGS+=(-S "$d/res")
done
((${#RES_ARGS[@]})) && perl "$BASE/tools/aar-res-fix.pl" $(printf '%s\n' "${RES_ARGS[@]}" | grep -v '^-S$')
# framework resources newer than Debian's API 29 apk (android:lStar...): a stub package "android" at their real ids
EXT=$OUT/android-fw-ext
if [ ! -f "$OUT/android-fw-ext.apk" ]; then
  rm -rf "$EXT"; java "$BASE/tools/GenFrameworkExt.java" "$ANDROID_ALL" "$FRAMEWORK" "$EXT"
  aapt package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$OUT/android-fw-ext.apk" 2> >(grep -v 'ResourceType W' >&2)
fi
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# app res first: it overrides AAR resources
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$OUT/android-fw-ext.apk" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  2> >(grep -v 'ResourceType W' >&2)
# Each AAR package gets R classes that extend the app's (static fields resolve through superclasses)
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
APP_R=$OUT/generated-sources/r/${APP_PKG//.//}/R.java
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g; s#public static final class (\w+)#public static class $1#g' "$APP_R"
TYPES=$(grep -o 'public static class [a-z]*' "$APP_R" | awk '{print $4}')
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  f=$OUT/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$f"
done
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
