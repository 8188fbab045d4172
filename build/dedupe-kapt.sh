#!/usr/bin/env bash
# Deletes each file that kapt generated again although it is checked in under a source dir, so that
# the checked-in Dagger output stays the only copy of each class.
set -euo pipefail
gen=$1; shift
[ -d "$gen" ] || exit 0
cd "$gen"
find . -name '*.java' | while read -r f; do
  for src in "$@"; do
    if [ -f "$src/$f" ]; then rm -f "$f"; break; fi
  done
done
