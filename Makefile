R = src/main/java/com/ralnerex/science31765/R.java
CP = /usr/share/java/junit4.jar

# public.xml pins each resource to the id that R.java gives it
test:
	mkdir -p target/res/values target/classes
	awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$$5; sub(/\{.*/, "", t)} /static int/{sub(/;/, "", $$6); print "<public type=\"" t "\" name=\"" $$4 "\" id=\"" $$6 "\"/>"} END{print "</resources>"}' $(R) > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
	javac -d target/classes -cp $(CP) $(R) src/test/java/com/ralnerex/science31765/RTest.java
	java -cp target/classes:$(CP) org.junit.runner.JUnitCore com.ralnerex.science31765.RTest

.PHONY: test
