#!/usr/bin/env bash
# Resource step of the Maven build (see pom.xml), run with the build directory as its argument.
# It puts each AAR's classes on the class path, compiles the resources of every AAR and of the app
# with Debian's aapt2, links them against Debian's framework-res into one resource apk, writes R
# for the app and for each library package, and tells Robolectric where the linked files are.
set -euo pipefail
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/flat" "$out/classes" "$out/test-classes/com/android/tools"
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
links=()
packages=()
for file in "$out"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$out/aars/$name
    if [ ! -f "$out/flat/$name.done" ]; then
        rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && unzip -qo "$file")
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$out/classes" && unzip -qo "$jar" && rm -rf META-INF)
        done
        if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
            aapt2 compile --dir "$aar/res" -o "$out/flat/$name.zip"
        fi
        touch "$out/flat/$name.done"
    fi
    if [ -f "$out/flat/$name.zip" ]; then
        links+=(-R "$out/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -f "$out/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$out/flat/app.zip"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${links[@]}" -R "$out/flat/app.zip" --java "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ralvitro.mechanicapp
PROPS
