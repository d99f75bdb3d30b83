#!/bin/bash
# Packs src/main/res under the ids that R.java gives, and compiles R.java.
set -e
mkdir -p target
awk '/static final class/ { t = $5 } /static final int/ { n = $5; if (t == "style") gsub("_", ".", n); printf "com.valvinia.app:%s/%s = 0x%08x\n", t, n, $7 }' \
  src/main/java/com/valvinia/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
javac -d target/classes src/main/java/com/valvinia/app/R.java
