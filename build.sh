# Links the resources under the ids in R.java, then runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class /{t=$5} /int /{n=$4; if (t == "style") gsub(/_/, ".", n); printf "br.com.zalvarix:%s/%s = 0x%x\n", t, n, $6}' src/main/java/br/com/zalvarix/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar target/res.zip
unzip -o $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
