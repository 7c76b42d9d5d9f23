#!/usr/bin/env bash
# Unpacks each AAR that dependency:copy-dependencies put in target/aar-files/ into target/aars/<artifactId>/
# (res/ and AndroidManifest.xml for aapt) and merges every classes.jar and libs/*.jar into target/classes
# (this module's class path entry). The test-scoped AARs of target/aar-files-test/ are unpacked into
# target/aars-test/ and merged into target/test-classes. Run by exec-maven-plugin from pom.xml beside this file.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars aars-test class-only classes test-classes && mkdir -p aars aars-test class-only classes test-classes
unpack() {  # unpack <aar file> <dir to unpack it into> <dir to merge its classes into>
    local d
    d=$2/$(basename "$1" .aar)
    unzip -q "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d "$3"; fi
    done
}
for f in aar-files/*.aar; do unpack "$f" aars classes; done
for f in aar-files-test/*.aar; do unpack "$f" aars-test test-classes; done
# The class-only libraries (provided scope in pom.xml: Support Library classes that the JiaoZi player names)
# add their classes alone, after the AARs: a class that AndroidX ships too (android.support.v4.media, ...) keeps
# AndroidX's copy (unzip -n), and their res/ is not unpacked where aapt looks.
for f in class-only-files/*; do
    case "$f" in
        *.aar) unzip -q "$f" classes.jar -d "class-only/$(basename "$f" .aar)"
               unzip -q -n "class-only/$(basename "$f" .aar)/classes.jar" -x 'META-INF/*' -d classes ;;
        *.jar) unzip -q -n "$f" -x 'META-INF/*' -d classes ;;
    esac
done
# Debian's aapt (v1) refuses <id name="x"/> (lifecycle-runtime/viewmodel 2.3.1, savedstate 1.1.0);
# it takes <item type="id" name="x"/>.
sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' aars/*/res/values/values.xml
# ... nor forward @id references (stripe-android's labelFor): let them declare the id.
sed -i -E 's#(android:labelFor=")@id/#\1@+id/#g' aars/stripe-android/res/layout/*.xml
