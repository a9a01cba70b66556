# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes,
# res/ kept for aapt) and runs Debian's aapt to make R (app, library and AAR packages) and
# target/resources.ap_ for Robolectric.
set -e
A=target/aar; C=target/classes
S=""; P="com.valdenix.baselibrary:com.valdenix.net"
mkdir -p $C target/generated-sources/r target/assets
rm -rf $A/*/ $A/*.services
for f in $A/*.aar; do
  d=${f%.aar}; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $C
  # service files of the same name (the Sensors modules') are joined in target/aar, not overwritten
  for s in $(unzip -Z1 $d/classes.jar 'META-INF/services/*' 2>/dev/null); do { unzip -p $d/classes.jar $s; echo; } >> $A/${s##*/}.services; cp $A/${s##*/}.services $C/$s; done
  [ -d $d/res ] && S="$S -S $d/res" && find $d/res -name '*.xml' -path '*values*' -exec sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' {} +
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$pk" ] && P="$P:$pk"
done
cp src/main/AndroidManifest.xml target/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages $P -F target/resources.ap_
