#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Unpacks the AARs listed by maven-dependency-plugin
# (target/aars-main.txt, target/aars-test.txt): their classes.jar and libs/*.jar go into target/classes
# (test-only AARs into target/test-classes). Then links the app's, the stand-ins' and the AARs' resources
# with aapt into R.java (target/generated-sources/r) and target/resources.ap_, and writes Robolectric's
# com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/r

# unpack LIST CLASSES: unzips each AAR of LIST (once) into target/aars/, its jars into CLASSES.
unpack() {
    local list=$1 classes=$2 aar dir jar unzipClasses=1
    [ -f "$list" ] || return 0
    if [ -f "$classes/.aars" ] && cmp -s "$list" "$classes/.aars"; then
        unzipClasses=0
    elif [ -f "$classes/.aars" ]; then
        # another AAR set: old classes must not stay behind
        rm -rf "$classes" "$target/maven-status"
    fi
    mkdir -p "$classes"
    for aar in $(tr ':' ' ' < "$list"); do
        dir=$target/aars/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir.tmp"
            unzip -qo "$aar" -d "$dir.tmp"
            # aapt v1 refuses a format on attributes of the android namespace
            if [ -d "$dir.tmp/res" ]; then
                find "$dir.tmp/res" -path '*/values*' -name '*.xml' -exec \
                    sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
                    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
            fi
            mv "$dir.tmp" "$dir"
        fi
        if [ $unzipClasses = 1 ]; then
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
            done
        fi
        echo "$dir" >> "$target/aars.dirs"
    done
    cp "$list" "$classes/.aars"
}

rm -f "$target/aars.dirs"
unpack "$target/aars-main.txt" "$target/classes"
resDirs=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && resDirs+=(-S "$base/stubs/res")
packages=com.netease.nim.uikit
while read -r dir; do
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && resDirs+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done < "$target/aars.dirs"
unpack "$target/aars-test.txt" "$target/test-classes"

# R.java: written to a fresh folder, copied over only where it changed (javac then skips unchanged builds)
rm -rf "$gen.new" && mkdir -p "$gen.new" "$gen"
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${resDirs[@]}" \
    --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
    -J "$gen.new" -F "$target/resources.ap_"
(cd "$gen.new" && find . -name '*.java') | while read -r f; do
    cmp -s "$gen.new/$f" "$gen/$f" || { mkdir -p "$(dirname "$gen/$f")"; cp "$gen.new/$f" "$gen/$f"; }
done
rm -rf "$gen.new"

config=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=uni.dcloud.io.uniplugin_module
PROPS
