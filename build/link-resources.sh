#!/usr/bin/env bash
# Links the app's resources with those of every extracted AAR and writes R.java for the app and
# for each library that reads its own R at run time. Debian's aapt reads neither <id name="x"/>
# nor android:lStar in the libraries' values, so their copies are rewritten first.
# Usage: link-resources.sh <aar dir> <app src/main> <gen dir> <out dir> [generated res dir]
set -euo pipefail
aars=$1 main=$2 gen=$3 out=$4 generated=${5:-}
mkdir -p "$gen" "$out"
args=() packages=()
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Nor resources for API 30 and up (it links against API 29), nor a layout's @id/ reference to an
    # id that is declared further down.
    rm -rf "$dir"/res/*-v3[0-9]*
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    # Newer libraries define value macros (@macro/x) and redefine formats of android: attributes,
    # which this aapt does not take: macros are inlined, the formats dropped.
    python3 - "$dir/res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
        macros[name] = value
for f in files:
    text = f.read_text()
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                 r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>',
                 r'<item type="dimen" format="float" name="\1">\2</item>', new)
    if macros:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        f.write_text(new)
PY
    args+=(-S "$dir/res")
  fi
done
# com.userleap: the R of the Sprig stand-in (stubs/), whose resources the app holds.
packages+=(com.userleap)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$main/AndroidManifest.xml" -S "$main/res" ${generated:+-S "$generated"} "${args[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
