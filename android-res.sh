#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources) after maven-dependency-plugin copied every AAR
# dependency to target/aar-files/main (compile scope) and target/aar-files/test (test only).
#  1. unzips each AAR to target/aar/<name>/ and puts its classes.jar (+ libs/*.jar) on the
#     class path by exploding it into target/classes (main) or target/test-classes (test)
#  2. runs Debian's aapt once over src/main/res + every AAR's res/ to write R.java for the app
#     package, every library package and the app's extra R packages, plus the binary resource
#     package target/resources.ap_ that Robolectric loads (see test_config.properties).
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_R_PACKAGES="com.app.lib norrotec.com.imachinetool norrotec.com.libboilerplate2 com.bolue.widget com.baiiu.filter com.calvetia.widget"

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
shopt -s nullglob

explode() {  # explode <dir with .aar files> <aar unzip root> <class dir>
  local aar name jar
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "${2:?}/$name"
    unzip -qo "$aar" -d "$2/$name"
    for jar in "$2/$name"/classes.jar "$2/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$3" || [ $? -eq 1 ]; fi  # 1: warnings only (an empty jar)
    done
  done
  rm -rf "${3:?}/META-INF"   # libraries' manifests; the project's own resources are copied later
}
explode "$OUT/aar-files/main" "$OUT/aar" "$OUT/classes"
explode "$OUT/aar-files/test" "$OUT/aar-test" "$OUT/test-classes"

# -S order = priority: the app's res first, then the libraries (--auto-add-overlay)
res_args=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && res_args+=(-S "$BASE/stubs/res")
pkgs=()
assets="$OUT/merged-assets"; rm -rf "$assets"; mkdir -p "$assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$assets/"
for d in "$OUT"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    # a library R kept in the sources (com.tencent.bugly.nativecrashreport) is not written twice
    [ -n "$p" ] && [ ! -f "$BASE/src/main/java/${p//.//}/R.java" ] && pkgs+=("$p")
  fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$assets/"; fi
done
pkgs+=($EXTRA_R_PACKAGES)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

gen="$OUT/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$assets" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
