#!/usr/bin/env bash
# Called by the pom. Maven puts no AAR on a class path: each AAR that the dependency plugin copied
# into target/aars is unpacked into target/aar/<name>, and its classes.jar and libs/*.jar are merged
# into target/aar/classes.jar, which the pom's aar-classes profile puts on the class path. Then it compiles src/main/res with the res of the unpacked AARs (target/aar) into
# target/resources.ap_ (what Robolectric loads), the R classes of the app and of each library
# package (target/generated-sources/r), and gathers the assets into target/assets.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}; O=$T/aapt; R=$T/generated-sources/r
mkdir -p $O $T/assets $T/aar/classes; rm -rf $R; mkdir -p $R
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar/classes ; done
  rm -f $T/aar/classes.jar
done
[ -f $T/aar/classes.jar ] || (cd $T/aar/classes && rm -f META-INF/MANIFEST.MF META-INF/*.SF META-INF/*.RSA && jar cf ../classes.jar .)
overlays=(); packages=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    [ -f "$O/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$O/$n.zip"
    overlays+=(-R "$O/$n.zip")
  fi
  [ -f "$d/AndroidManifest.xml" ] && packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
rm -f $O/app.zip; aapt2 compile --dir src/main/res -o $O/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids build/stable-ids.txt --auto-add-overlay "${overlays[@]}" -R $O/app.zip --java $R \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $T/resources.ap_
