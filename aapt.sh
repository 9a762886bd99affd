#!/usr/bin/env bash
# Packages the manifest and res/ with aapt, each resource pinned to the id that R.java gives it,
# and puts the classes of androidx.test:monitor's AAR (given by Robolectric) on the test class path.
# Maven hands in the paths of the android-all jar ($1) and of that AAR ($2).
set -e
mkdir -p target/public/values target/test-classes
awk '/ class [a-z]+ /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' \
  src/main/java/com/veldazo/newsepickappworkspace/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/app.ap_
cd target/test-classes
jar xf "$2" classes.jar
jar xf classes.jar && rm classes.jar
