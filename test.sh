#!/bin/bash
# Builds, then checks that each id of R.java names its resource in target/app.ap_ and that the package holds no other.
set -e
./build.sh
sed 's/^com.valvinia.app:\(.*\) = \(.*\)/\2 \1/' target/ids.txt | sort > target/expected.txt
aapt2 dump resources target/app.ap_ | awk '$1 == "resource" { print $2, $3 }' | sort > target/actual.txt
comm -3 target/expected.txt target/actual.txt | tee target/differ.txt
failed=$(wc -l < target/differ.txt)
echo "$(comm -12 target/expected.txt target/actual.txt | wc -l) passed, $failed failed"
[ "$failed" = 0 ]
