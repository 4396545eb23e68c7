#!/bin/bash
# Maven resolves the support library AARs but puts none on a class path. This unpacks each AAR
# that the dependency plugin copied to target/aars, puts its classes beside the app's (the test
# libraries' beside the tests'), links the app's resources with the libraries' through aapt into
# R classes and target/resources.ap_, and tells Robolectric where those resources are.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target="$1"
framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
generated="$target/generated-sources/r"
mkdir -p "$generated" "$target/classes" "$target/test-classes/com/android/tools"

resources=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    case "$(basename "$aar")" in
        androidx.test.*) classes="$target/test-classes" ;;
        *) classes="$target/classes"
           packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
           if [ -d "$dir/res" ]; then resources+=(-S "$dir/res"); fi ;;
    esac
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
done

aapt package -f -m --auto-add-overlay -J "$generated" \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resources[@]}" \
    -I "$framework" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPERTIES
