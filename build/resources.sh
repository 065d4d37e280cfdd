#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each AAR on the class path and links the
# resources with aapt2, writing R for the app and for each AAR's package, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/aar-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

zips=()
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # androidx.test.* belong to the tests only
    case "$name" in androidx.test.*) dest=$t/test-aar-classes ;; *) dest=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$dest"
    done
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # the support and arch AARs are there for their classes alone (Glide 3 checks for them)
  case "$name" in androidx.test.*|com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip=$t/aar-res/$name.zip
    [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    zips+=(-R "$zip")
  fi
  packages+=("$package")
done

# the ids fixed by the first commit's me/melnevik/lrcview/R.java keep their values
stable=$t/stable-ids.txt
awk '/static final class/ { type = $5 } type != "styleable" && /public static int [A-Za-z_]+ = [0-9]+;/ { v = $6; sub(";", "", v);
  printf "me.melnevik.enge:%s/%s = 0x%08x\n", type, $4, v }' src/main/java/me/melnevik/lrcview/R.java > "$stable"

# the database R.raw.melnevik, made from its SQL text
rm -rf "$t/db-res" "$t/app-res.zip" "$t/db-res.zip"
mkdir -p "$t/db-res/raw"
python3 -c 'import sqlite3, sys; db = sqlite3.connect(sys.argv[2]); db.executescript(open(sys.argv[1], encoding="utf-8").read()); db.commit()' \
  src/main/sql/melnevik.sql "$t/db-res/raw/melnevik.db"
aapt2 compile --dir "$t/db-res" -o "$t/db-res.zip"
aapt2 compile --dir src/main/res -o "$t/app-res.zip"
rm -rf "$t/generated-sources/r"/*
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml "${zips[@]}" -R "$t/app-res.zip" -R "$t/db-res.zip" \
  --auto-add-overlay --stable-ids "$stable" --java "$t/generated-sources/r" --extra-packages "$extra" \
  -o "$t/resources.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=me.melnevik.enge
PROPS
