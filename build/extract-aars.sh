#!/usr/bin/env bash
# Unpacks each AAR that the libs module copied: classes.jar (put on the app's class path with
# system scope), res/ and AndroidManifest.xml (for link-resources.sh).
# Usage: extract-aars.sh <dir of copied .aar files> <out dir>
set -euo pipefail
from=$1 to=$2
for aar in "$from"/*.aar; do
  dir="$to/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*' || true
  [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar -C . AndroidManifest.xml)
done
