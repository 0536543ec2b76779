#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied to target/aars (its classes into
# target/classes, the test AARs' into target/test-aar-classes), then runs Debian's aapt once over
# src/main/res and every AAR's res: it writes R for the app and each library package to
# target/generated-sources/r and the linked resources to target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r" "$t/unpacked"
unpack() { # aar, class output
  local aar=$1 out=$2 dir="$t/unpacked/$(basename "$1" .aar)"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec python3 build/fix-res.py {} +
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' || true; done
}
res_args=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  unpack "$aar" "$t/classes"
  dir="$t/unpacked/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in "$t"/test-aars/*.aar; do unpack "$aar" "$t/test-aar-classes"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
extra="$extra:unnamed"  # the unnamed package names R without an import
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets -0 tflite \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
