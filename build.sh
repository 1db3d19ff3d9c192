set -e
which aapt >/dev/null || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P= J=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -oqd $d $a
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  J=$J:$d/classes.jar
done
sed -i 's/<id name/<item type="id" name/' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/lib/*$J" $(find src/main/java src/test/java $C/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:target/lib/*$J" org.junit.runner.JUnitCore com.ixnezo.cotizaciones.MainActivityTest
