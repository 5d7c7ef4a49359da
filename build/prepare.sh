#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Lays out what javac, kotlinc and Robolectric read:
#  1. target/build-src: the files of src/main/java that are in the build (all but the paths in $BUILD_OUT).
#  2. target/classes: the classes of every AAR in target/aars (androidx.test's go to target/test-classes).
#  3. Debian's aapt over the app's res and the AARs' res: R.java for the app and each library package into
#     target/generated-sources/r, and target/resources.ap_ (resources.arsc, compiled XML, manifest, assets).
#  4. com/android/tools/test_config.properties, which tells Robolectric where the manifest, the APK and assets are.
set -eu
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. sources in the build
rm -rf $T/build-src && mkdir -p $T/build-src
printf '%s\n' ${BUILD_OUT:-} | sed '/^$/d' > $T/build-out.txt
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
  | awk 'NR == FNR { out[n++] = $0; next } { for (i = 0; i < n; i++) if ($0 == out[i] || index($0, out[i] "/") == 1) next; print }' \
      ../../../$T/build-out.txt - \
  | tar -cf - -T - | tar -xf - -C ../../../$T/build-src)

# 2. AAR classes, once; the first AAR to hold a class keeps it (androidx sorts before com.android.support)
if [ ! -f $T/aar-classes.stamp ]; then
  mkdir -p $T/classes $T/test-classes $T/aar-tmp
  for f in $(ls $T/aars/*.aar | sort); do
    n=$(basename "$f" .aar); d=$T/classes
    case $n in androidx.test*) d=$T/test-classes;; esac
    rm -rf $T/aar-tmp/* && unzip -q -o "$f" 'classes.jar' 'libs/*.jar' -d $T/aar-tmp 2>/dev/null || true
    for j in $(find $T/aar-tmp -name '*.jar'); do unzip -q -n "$j" -d $d; done
  done
  rm -rf $T/aar-tmp && touch $T/aar-classes.stamp
fi

# 3. resources: skipped when nothing they are made from has changed
newest=$(find src/main/res src/main/AndroidManifest.xml src/main/assets build/prepare.sh -newer $T/resources.ap_ 2>/dev/null | head -1 || true)
if [ ! -f $T/resources.ap_ ] || [ -n "$newest" ]; then
  A=$T/aapt && rm -rf $A && mkdir -p $A/res $T/generated-sources/r && : > $A/pkgs.txt
  for f in $(ls $T/aars/*.aar | sort); do n=$(basename "$f" .aar)
    p=$(unzip -p "$f" AndroidManifest.xml | grep -oE 'package="[^"]+"' | head -1 | cut -d'"' -f2); echo "$p" >> $A/pkgs.txt
    case $n in com.android.support.*|androidx.test*) continue;; esac   # support-lib res clash with material's
    if unzip -Z1 "$f" | grep -q '^res/.\+'; then mkdir -p $A/res/$n && unzip -q -o "$f" 'res/*' -d $A/res/$n; fi
  done
  # what aapt 1 cannot read in the libraries' res
  find $A/res -type d -regex '.*-v3[0-9][^/]*' -prune -exec rm -rf {} +
  for x in $A/res/*/res/values*/*.xml; do
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$x"
    perl -0pi -e 's/<attr([^>]*?)\sformat="[^"]*"([^>]*?name="android:[^"]+")/<attr$1$2/g; s/<attr([^>]*?name="android:[^"]+"[^>]*?)\sformat="[^"]*"/<attr$1/g' "$x"
    sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item format="fraction" name="\1" type="dimen">\2</item>#' "$x"
    sed -i '/<attr name="android:lStar"\/>/d' "$x"
  done
  for x in $A/res/*/res/layout*/*.xml; do sed -i 's#"@id/#"@+id/#g' "$x"; done
  S="-S src/main/res"; for d in $A/res/*/res; do S="$S -S $d"; done
  P=$(grep -v '^com.zennotec.gaea$' $A/pkgs.txt | sort -u | tr '\n' ':'); P=${P%:}
  ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
  rm -rf $T/generated-sources/r/*
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW $S $ASSETS \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$P" > $A/aapt.log 2>&1 \
    || { cat $A/aapt.log; rm -f $T/resources.ap_; exit 1; }
  for f in $(find $T/generated-sources/r -name R.java); do
    sed -i -E 's/^(\s*public static (final )?int )ColorStateListItem_lStar(\s*=\s*[0-9]+;)/&\n\1ColorStateListItem_android_lStar\3/' "$f"
  done
fi

# 4. where Robolectric finds the app's manifest, resources and assets
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zennotec.gaea
EOF
