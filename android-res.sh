#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root.
# In:  target/aar-main.txt, target/aar-test.txt  (':'-separated AAR paths written by
#      maven-dependency-plugin:build-classpath, in Maven's dependency order)
# Out: AAR classes unpacked into target/classes (main) and target/test-classes (test),
#      R.java for the app and every library package in target/generated-sources/aapt,
#      the resource APK target/aapt/resources.ap_ (binary resources + assets), and
#      Robolectric's target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# a clean machine gets Debian's aapt and framework resources first
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  SUDO=; if [ "$(id -u)" != 0 ]; then SUDO=sudo; fi
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
rm -rf "$T/aar" "$T/aapt" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/aapt/ids/values" "$T/generated-sources/aapt" "$T/classes" \
         "$T/test-classes/com/android/tools"

RES=() PKGS=(com.garrotra io.mpos.ui)   # the app's code also reads R under these two names
unpack() { # $1: list file from build-classpath, $2: where the AARs' classes go
  local aar d j
  for aar in $(tr ':' ' ' < "$1"); do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ "$2" = "$T/classes" ]; then
      if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then   # the library's code reads its own R class
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
}
unpack "$T/aar-main.txt" "$T/classes"
unpack "$T/aar-test.txt" "$T/test-classes"

# aapt v1 can't read some aapt2-era resource syntax in newer AARs:
#  - <id name="x"/>               -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside a styleable -> no format (else "already defined")
#  - forward @id/x references in a layout -> declare every library id up front
if [ ${#RES[@]} -gt 0 ]; then
  find "$T"/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
fi
{ echo '<resources>'
  cat "$T"/aar/*/R.txt 2>/dev/null | awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > "$T/aapt/ids/values/ids.xml"

ASSETS=()   # assets go into the resource APK, where Robolectric reads them
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
# -S order = priority: the app's res first, then the libraries in Maven's order.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -S "$T/aapt/ids" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/aapt" "${EXTRA[@]}" \
  -F "$T/aapt/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
EOF
