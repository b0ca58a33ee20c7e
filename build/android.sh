#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for, called by pom.xml with the target
# folder: unpacks the AARs that Maven copied to target/aar (their classes onto the class path),
# links this app's resources with theirs through aapt (R.java and a resources .ap_ for
# Robolectric), and makes the backend stand-in's certificate and the hosts file that points the
# backend's hosts at this machine.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/stubs" "$target/test-classes/com/android/tools"

resources=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
        done
        # aapt v1 rejects aapt2's <id name="x"/> in values files.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' \
                -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resources+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
find "$target/classes" -name module-info.class -delete

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/flatstar.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/flatstar.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.galtebex.flatstarapp
EOF

hosts=(backend.example app.example media-host.example content-host.example api.example)
printf '127.0.0.1 %s\n' "${hosts[@]}" > "$target/stubs/hosts"
if [ ! -f "$target/stubs/backend.p12" ]; then
    san=$(printf 'dns:%s,' "${hosts[@]}")
    keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=backend.example -ext "SAN=${san%,}" -storetype PKCS12 \
        -keystore "$target/stubs/backend.p12" -storepass flatstar -keypass flatstar
fi
