/*
 * Builds a stub resource package for aapt by diffing two lists of framework resources. The known
 * set comes first, parsed from aapt's dump of the apk as type/name pairs. It must be complete
 * before the reflection pass, which walks each nested android.R class in the jar and keeps the
 * fields that set lacks. Kept entries go to two StringBuilders, one with dummy values and one with
 * public ids. Those builders are written out only at the end.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * java tools/GenFrameworkExt.java ANDROID_ALL_JAR FRAMEWORK_RES_APK OUT_DIR
 * Debian's framework-res.apk is API 29; AndroidX resources name newer framework resources (android:lStar...).
 * Writes OUT_DIR/AndroidManifest.xml and res/values/{values,public}.xml: a package "android" holding each public
 * resource of android-all's android.R that the apk lacks, at its real id, with a dummy value (Robolectric uses the
 * real SDK resources at run time; these only let aapt link).
 */
public class GenFrameworkExt {
    public static void main(String[] args) throws Exception {
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", args[1]).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Only spec lines that name an android: resource pass the guard below.
                int i = line.indexOf("spec resource ");
                int a = line.indexOf(" android:");
                if (i < 0 || a < 0) continue;
                // Nine characters skip " android:", and the name ends at the next colon, so "
                // android:attr/lStar: ..." yields "attr/lStar".
                String res = line.substring(a + 9, line.indexOf(':', a + 9)); // type/name
                // R field names use underscores where resource names have dots, so the set is
                // keyed the same way as the lookup below.
                known.add(res.replace('.', '_'));
            }
        }
        // Waiting after the stream is fully read keeps the child from blocking on a full output
        // pipe.
        p.waitFor();
        Map<String, String> values = Map.of(
                "attr", "<attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>",
                "color", "<color name=\"%s\">#ff000000</color>",
                "string", "<string name=\"%s\"></string>",
                "id", "<item type=\"id\" name=\"%s\"/>",
                "bool", "<bool name=\"%s\">false</bool>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>",
                "integer", "<integer name=\"%s\">0</integer>",
                "array", "<array name=\"%s\"/>",
                "drawable", "<drawable name=\"%s\">#00000000</drawable>");
        StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        Map<String, Integer> counts = new TreeMap<>();
        // A null parent hides the tool's own classpath, so android.R is resolved only from the
        // given jar and the bootstrap classes.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, null)) {
            // Map.of has no fixed iteration order, so sorting the types keeps the output files
            // stable between runs.
            for (String type : new TreeMap<>(values).keySet()) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                Map<Integer, Integer> typeBytes = new HashMap<>();
                Map<String, Integer> ids = new TreeMap<>();
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Bits 16 to 23 of a resource id hold its type, so 0x01010001 counts toward
                    // type byte 0x01.
                    typeBytes.merge((id >> 16) & 0xff, 1, Integer::sum);
                    if (!known.contains(type + "/" + f.getName())) ids.put(f.getName(), id);
                }
                // The most frequent type byte is taken as the type's main one; get() throws if the
                // class has no static int fields.
                int typeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
                for (Map.Entry<String, Integer> e : ids.entrySet()) {
                    if (((e.getValue() >> 16) & 0xff) != typeByte) continue; // staged ids: aapt takes one type id per type
                    vals.append("  ").append(String.format(values.get(type), e.getKey())).append('\n');
                    // %08x zero-pads the id to eight hex digits, so 0x1010001 is written as
                    // 0x01010001.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, e.getKey(), e.getValue()));
                    counts.merge(type, 1, Integer::sum);
                }
            }
        }
        File res = new File(args[2], "res/values");
        res.mkdirs();
        Files.writeString(new File(res, "values.xml").toPath(), vals.append("</resources>\n"));
        Files.writeString(new File(res, "public.xml").toPath(), pub.append("</resources>\n"));
        Files.writeString(new File(args[2], "AndroidManifest.xml").toPath(),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The TreeMap prints the per-type counts in type-name order.
        System.out.println("framework resources added: " + counts);
    }
}
