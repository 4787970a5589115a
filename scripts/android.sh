#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources:
# unpack the AARs that dependency:copy-dependencies put in target/aars (target/test-aars for tests),
# put their classes on the class path, patch their resources for Debian's aapt 1,
# and let aapt build R.java and target/resources.apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar"

patch_res() { # $1: res folder of an AAR
  local res=$1 d
  for d in "$res"/*-v[0-9]*; do
    [[ -d $d ]] || continue
    [[ ${d##*-v} =~ ^[0-9]+$ ]] && ((${d##*-v} > 29)) && rm -rf "$d"
  done
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

ress=() pkgs=()
unpack() { # $1: aar, $2: classes folder
  local aar=$1 out=$t/aar/$(basename "$1" .aar)
  if [[ ! -d $out || $aar -nt $out ]]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    [[ -d $out/res ]] && patch_res "$out/res"
    touch "$out"
  fi
  for j in "$out"/classes.jar "$out"/libs/*.jar; do
    [[ -f $j ]] && (cd "$2" && unzip -qq -o "$j" -x 'META-INF/*' 2>/dev/null || true)
  done
  if [[ $2 == "$t/classes" && -d $out/res ]] && [[ -n $(ls -A "$out/res") ]]; then
    ress+=(-S "$out/res")
  fi
  if [[ $2 == "$t/classes" && -f $out/AndroidManifest.xml ]]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
}

for a in "$t"/aars/*.aar; do [[ -f $a ]] && unpack "$a" "$t/classes"; done
for a in "$t"/test-aars/*.aar; do
  [[ -f $a && ! -f $t/aars/$(basename "$a") ]] && unpack "$a" "$t/test-classes"
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${ress[@]}" \
  $( [[ -d $base/src/main/assets ]] && echo -A "$base/src/main/assets") -I "$fw" -J "$t/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$t/resources.apk"
