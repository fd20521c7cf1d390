#!/usr/bin/env bash
# Build step (Maven's generate-sources): puts the AARs' classes in target/classes and links their
# res/ and src/main/res with aapt2 into target/res.apk, every id at the number the committed
# R classes hold. The libraries' R classes are generated; the two committed ones are kept.
set -euo pipefail
cd "$(dirname "$0")"
work=target/res-work
rm -rf "$work"
mkdir -p "$work/flat" "$work/gen" target/classes

# One stable id a field of the committed R classes, styleables left out.
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
         name = $4; if (type == "style") gsub("_", ".", name)
         printf "com.talvaza.app:%s/%s = 0x%08x\n", type, name, $6 }' \
    src/main/java/com/talvaza/app/R.java src/main/java/androidx/recyclerview/R.java > "$work/ids.txt"

packages=()
for aar in target/aar/*.aar; do
    dir="$work/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        rm -rf "$dir"/res/*-v31
        aapt2 compile --dir "$dir/res" -o "$work/flat/$(basename "$dir").zip"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt2 compile --dir src/main/res -o "$work/app.zip"

links=()
for flat in "$work"/flat/*.zip "$work/app.zip"; do
    links+=(-R "$flat")
done
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids "$work/ids.txt" \
    "${links[@]}" -o target/res.apk --java "$work/gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

rm "$work/gen/com/talvaza/app/R.java" "$work/gen/androidx/recyclerview/R.java"
javac -nowarn -d target/classes $(find "$work/gen" -name '*.java')
