#!/usr/bin/env bash
# Android AAR + resource step for a plain Maven build (run by maven-antrun-plugin in generate-sources).
#  1. un-shades the kotlin-android-extensions compiler plugin (see RelocateJar.java),
#  2. unzips every AAR copied by maven-dependency-plugin (target/aar-files, target/aar-files-test) and puts
#     their classes.jar + libs/*.jar contents into target/classes (compile+runtime AARs) or
#     target/test-classes (test-only AARs) -- that is how AAR classes get on Maven's classpaths,
#  3. rewrites the few aapt2-only constructs Debian's aapt (v1) rejects,
#  4. runs aapt over app res + every AAR's res:
#       target/generated-sources/r/**/R.java  (app package + every library package, final ids)
#       target/android/resources.ap_          (binary resources + assets, read by Robolectric)
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Needs: aapt, android-framework-res, unzip, perl (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_FILES="$BUILD_DIR/aar-files"            # compile/runtime AARs (maven-dependency-plugin copy-dependencies)
AAR_FILES_TEST="$BUILD_DIR/aar-files-test"  # test-only AARs
AARS="$BUILD_DIR/aars"                      # unpacked AARs
CLASSES="$BUILD_DIR/classes"
AAR_CLASSES="$BUILD_DIR/aar-classes"        # unpacked AAR classes; copied into target/classes at every build
TEST_CLASSES="$BUILD_DIR/test-classes"
GEN="$BUILD_DIR/generated-sources/r"
OUT="$BUILD_DIR/android"
STAMP="$OUT/.stamp"
RES="$BASEDIR/src/main/res"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
ASSETS="$BASEDIR/src/main/assets"

for tool in aapt unzip perl; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$CLASSES" "$TEST_CLASSES/com/android/tools" "$GEN" "$OUT"
# select-sources.sh empties target/classes so that no class of a file that left the build lingers there.
copy_aar_classes() { cp -a "$AAR_CLASSES/." "$CLASSES/"; }

# 1. kotlin-android-extensions is published for kotlin-compiler-embeddable (shaded
#    org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the unshaded kotlin-compiler.
KAE="$BUILD_DIR/kotlin-plugins/kotlin-android-extensions.jar"
KAE_OUT="$BUILD_DIR/kotlin-plugins/kotlin-android-extensions-unshaded.jar"
if [ -f "$KAE" ] && { [ ! -f "$KAE_OUT" ] || [ "$KAE" -nt "$KAE_OUT" ]; }; then
  echo "[android-res] un-shading $(basename "$KAE")"
  "${JAVA_CMD:-java}" -cp "${ASM_CP:?ASM_CP not set}" "$(dirname "$0")/RelocateJar.java" "$KAE" "$KAE_OUT"
fi

# Skip the rest when nothing changed (incremental mvn runs; `mvn clean` or rm -rf target forces it).
if [ -f "$STAMP" ] && [ -f "$AAR_CLASSES/.aar-classes" ] && [ -z "$(find "$RES" "$MANIFEST" "$AAR_FILES" "$AAR_FILES_TEST" "$0" \
      $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  copy_aar_classes; echo "[android-res] up to date"; exit 0
fi

# 2. unpack AARs: target/aars/{main,test}/<group path>/<artifact>/<version>/
rm -rf "$AARS" "$AAR_CLASSES"; mkdir -p "$AAR_CLASSES"
unpack() {  # $1 = dir of .aar files, $2 = unpack root, $3 = classes destination
  [ -d "$1" ] || return 0
  while IFS= read -r f; do
    local rel=${f#"$1"/} d
    d="$2/$(dirname "$rel")"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$3" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
            'module-info.class' 'META-INF/versions/*'
    done
  done < <(find "$1" -name '*.aar' | sort)
}
unpack "$AAR_FILES" "$AARS/main" "$AAR_CLASSES"
unpack "$AAR_FILES_TEST" "$AARS/test" "$TEST_CLASSES"
touch "$AAR_CLASSES/.aar-classes"
copy_aar_classes

# 3. aapt2-only syntax that Debian's aapt v1 rejects (perl is in every Debian base system):
#  * <id name="x"/>                        -> <item type="id" name="x"/>  (lifecycle 2.3.x, savedstate 1.1.0)
#  * <attr format="..." name="android:x"/> -> <attr name="android:x"/>    (constraintlayout 2.1.x re-declares
#    framework attrs in a declare-styleable: 'Attribute "android:translationX" has already been defined')
find "$AARS/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'

res_dirs=(); pkgs=()
while IFS= read -r manifest; do
  aar=$(dirname "$manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_dirs+=("$aar/res")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
  fi
done < <(find "$AARS/main" -name AndroidManifest.xml -not -path '*/res/*' -not -path '*/aapt/*' | sort)
# Packages whose R the code reads although their libraries are not served (merged R fields of the app).
pkgs+=(org.litepal com.appsflyer com.applovin.sdk com.applovin.mediation)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

#    aapt v1 also cannot resolve a forward reference "@id/x" to an id declared later in the same file
#    with "@+id/x" (material 1.4 layouts do this): pre-declare every "@+id/" name as an id resource.
IDS_RES="$OUT/ids-res"; rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_dirs[@]}" $( [ -d "$RES" ] && echo "$RES" ) | sed 's/@+id\///' | sort -u \
    | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"

# 4. aapt. Manifest = app manifest as-is (library manifests are NOT merged: see README).
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$OUT/assets/"
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES"
      -J "$GEN" -F "$OUT/resources.ap_" -A "$OUT/assets"
      --extra-packages "$extra")
[ -d "$RES" ] && args+=(-S "$RES")          # first -S wins
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
args+=(-S "$IDS_RES")
rm -rf "$GEN"; mkdir -p "$GEN"
echo "[android-res] aapt: ${#res_dirs[@]} library res dirs, R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
aapt "${args[@]}"

# 5. Robolectric >= 4.x "build system API": read from the test classpath by RobolectricTestRunner.
#    4.18.1's DefaultManifestFactory reads exactly these three keys (assets come from the .ap_).
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
touch "$STAMP"
echo "[android-res] done"
