#!/usr/bin/env bash
# Copies the sources that build into <target>/build-src/{main,stubs}, leaving out each file named in
# build/not-yet-built.txt (paths from the project root; # starts a comment). kapt gets the same copy
# in <target>/kapt-java-src without the checked-in Dagger output of src/main/java, which kapt would
# generate again; the stubs keep theirs, so that kapt sees it and does not write it again.
set -euo pipefail
base=$1; target=$2
list="$base/build/not-yet-built.txt"
rm -rf "$target/build-src" "$target/kapt-java-src"
mkdir -p "$target/build-src" "$target/kapt-java-src"
cp -r "$base/src/main/java" "$target/build-src/main"
if [ -d "$base/stubs/java" ]; then cp -r "$base/stubs/java" "$target/build-src/stubs"; else mkdir -p "$target/build-src/stubs"; fi
if [ -f "$list" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | while read -r f; do
    case "$f" in
      '') ;;
      src/main/java/*) rm -f "$target/build-src/main/${f#src/main/java/}" ;;
      stubs/java/*) rm -f "$target/build-src/stubs/${f#stubs/java/}" ;;
      *) echo "not-yet-built.txt: unknown root: $f" >&2; exit 1 ;;
    esac
  done
fi
cp -r "$target/build-src/main" "$target/build-src/stubs" "$target/kapt-java-src/"
find "$target/kapt-java-src/main" \( -name '*_Factory.java' -o -name '*Module_Provide*Factory.java' -o -name '*_MembersInjector.java' \) -delete
