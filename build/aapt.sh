#!/usr/bin/env bash
# Unpacks the AARs (their classes into target/classes, test-only ones into target/test-classes) and
# runs aapt on the app's res plus each AAR's res: R classes into target/generated-sources/r and the
# resource package target/resources.ap_ that Robolectric loads.
set -euo pipefail
base=$1; target=$2; pkg=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt or framework-res.apk missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi
rm -rf "$target/classes" "$target/kotlin-classes" "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$target/aars" "$target/generated-sources/r"
res=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res+=(-S "$base/stubs/res")
pkgs=(org.dync.giftlibrary)
for aar in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    # exit code 11: a jar that holds nothing but META-INF
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
for aar in "$target"/aar-files-test/*.aar; do
  [ -f "$target/aar-files/$(basename "$aar")" ] && continue
  t=$(mktemp -d); unzip -qo "$aar" classes.jar -d "$t" 2>/dev/null || true
  [ -f "$t/classes.jar" ] && unzip -qqo "$t/classes.jar" -d "$target/test-classes" -x 'META-INF/*.kotlin_module' 2>/dev/null || true
  rm -rf "$t"
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res[@]}" "${assets[@]}" -J "$target/generated-sources/r" --custom-package "$pkg" \
  --extra-packages "$extra" -F "$target/resources.ap_"
