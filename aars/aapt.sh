#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (v1): src/main/res first, then every AAR's res/ (unpacked by
# this module into target/aars/) as overlays. Writes R.java for the app and for each library package named in
# $1 (':'-separated) into target/generated-sources/r, and the linked resources into target/resources.ap_,
# which Robolectric reads. Run by exec-maven-plugin from ../pom.xml, in the project's root.
set -euo pipefail
extra_packages=$1
libs=""
for d in aars/target/aars/*/res; do libs="$libs -S $d"; done
assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $libs \
    --auto-add-overlay --extra-packages "$extra_packages" \
    -I /usr/share/android-framework-res/framework-res.apk $assets -F target/resources.ap_
