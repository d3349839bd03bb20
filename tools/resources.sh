#!/usr/bin/env bash
# Build step, run by pom.xml at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes into target/classes, then lets Debian's aapt make the app's R.java and the
# resource APK that Robolectric loads, and writes each library's R.java from its own R.txt with the app's values.
set -euo pipefail
T=target; G=$T/generated-sources/r
mkdir -p $T/aar $T/classes $G $T/r $T/rlib $T/test-classes/com/android/tools
res=(); assets=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      # what aapt1 rejects and aapt2 accepts
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -f "$d/R.txt" ] && cat "$d/R.txt" >> "$T/rlib/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G --output-text-symbols $T/r -F $T/app.ap_
for f in $T/rlib/*; do
  pkg=$(basename "$f"); mkdir -p "$G/${pkg//.//}"
  awk 'FNR==NR { app[$2" "$3]=$0; next } ($2" "$3) in app { print app[$2" "$3] }' $T/r/R.txt "$f" | sort -u | sort -s -k2,2 |
  awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
    $2 != t { if (t != "") print "}"; t = $2; print "public static final class " t " {" }
    { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; print "public static " $1 " " $3 " = " v ";" }
    END { if (t != "") print "}"; print "}" }' > "$G/${pkg//.//}/R.java"
done
rm -rf $T/rlib
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=ceshi.thermometer.guage\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
