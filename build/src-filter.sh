#!/usr/bin/env bash
# Copies the sources into <target>/build-src/{main,stubs}. kapt gets the same copy
# in <target>/kapt-java-src without the checked-in Dagger output of src/main/java, which kapt would
# generate again; the stubs keep theirs, so that kapt sees it and does not write it again.
set -euo pipefail
base=$1; target=$2
rm -rf "$target/build-src" "$target/kapt-java-src"
mkdir -p "$target/build-src" "$target/kapt-java-src"
cp -r "$base/src/main/java" "$target/build-src/main"
if [ -d "$base/stubs/java" ]; then cp -r "$base/stubs/java" "$target/build-src/stubs"; else mkdir -p "$target/build-src/stubs"; fi
cp -r "$target/build-src/main" "$target/build-src/stubs" "$target/kapt-java-src/"
find "$target/kapt-java-src/main" \( -name '*_Factory.java' -o -name '*Module_Provide*Factory.java' -o -name '*_MembersInjector.java' \) -delete
