// Build helper for an Android app built by plain Maven + Debian's aapt (aapt1) and tested with Robolectric.
// Compiled and run by maven-antrun-plugin (<javac> into target/build-tools, then <java classname="AarTool">);
// Google's Jetifier comes from the antrun plugin's <dependencies>. The public-xml command is meant to be run by
// hand:  java -cp target/build-tools AarTool public-xml target/resources.ap_ src/main/java/.../R.java ...
//
//   unpack     <aarFilesDir> <outDir>
//       Unpacks every *.aar into <outDir>/<aar-name>/ (classes.jar, res/, R.txt, AndroidManifest.xml ...).
//       - AARs still compiled against android.support / android.arch (and not AndroidX), e.g. Koin 2.x
//         koin-android-viewmodel, are rewritten to AndroidX with Jetifier first (= android.enableJetifier).
//       - res/ is made digestible for aapt1: <id name=".."/> -> <item type="id" name=".."/>, format="" removed
//         from redeclared android: attrs, and every @+id/.. of the library is pre-declared in
//         res/values/aapt1-ids.xml (aapt2 allows forward @id references, aapt1 does not).
//   classes    <aarsDir> <classesDir>
//       Extracts classes.jar and libs/*.jar of every unpacked AAR into <classesDir> (target/classes), the
//       only directory that kotlinc, javac and surefire all have on their classpath. The extracted files
//       are listed in <aarsDir>.classes.txt and removed again on the next run, so a dependency change
//       does not leave stale library classes behind.
//   rjava      <R.txt of the app> <aarsDir> <outDir> <committedSourceDir>
//       Writes R.java for every library package (package from its AndroidManifest.xml) with the symbols of
//       the library's own R.txt and the values of the final table (aapt --output-text-symbols), like AGP.
//       Packages that already have a committed R.java under <committedSourceDir> are skipped.
//   verify     <R.txt of the app> <R.java or source dir>...
//       Fails if a committed R.java holds an id/styleable that differs from the final resource table
//       (entries that name no resource are only counted).
//   padding    <public.xml> <outDir>
//       Writes padding entries for the types that public.xml pins (aapt1 needs index < count), a res
//       folder that aapt takes after all others.
//   public-xml <resources.ap_> <R.java>...
//       Prints a res/values/public.xml that pins every resource of the given (committed) R.java files to
//       its committed id (only resources that exist in the resources.ap_ built without/with public.xml).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

@SuppressWarnings("deprecation")
public class AarTool {

    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2])); break;
            case "classes": classes(Paths.get(args[1]), Paths.get(args[2])); break;
            case "rjava": rjava(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4])); break;
            case "verify": verify(Paths.get(args[1]), Arrays.copyOfRange(args, 2, args.length)); break;
            case "public-xml": publicXml(Paths.get(args[1]), Arrays.copyOfRange(args, 2, args.length)); break;
            case "padding": padding(Paths.get(args[1]), Paths.get(args[2])); break;
            default: throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    // ------------------------------------------------------------------------------------------ unpack

    private static final byte[][] OLD_PACKAGES = {
        "android/support/".getBytes(StandardCharsets.ISO_8859_1),
        "android/arch/".getBytes(StandardCharsets.ISO_8859_1),
    };
    private static final byte[][] ANDROIDX = { "androidx/".getBytes(StandardCharsets.ISO_8859_1) };

    static void unpack(Path in, Path out) throws Exception {
        Files.createDirectories(out);
        List<Path> aars = list(in, ".aar");
        Processor jetifier = null;
        int done = 0;
        // drop directories of AARs that are no longer dependencies
        Set<String> current = aars.stream().map(a -> a.getFileName().toString().replaceFirst("\\.aar$", ""))
                .collect(Collectors.toSet());
        // Suffix "" lists every entry. Loose files such as a leftover *-jetified.aar are not
        // directories and are kept.
        for (Path dir : list(out, "")) {
            if (Files.isDirectory(dir) && !current.contains(dir.getFileName().toString())) deleteTree(dir);
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // Skips an AAR whose stamp is at least as new as the file. The stamp is written last,
            // so a run that failed midway leaves no stamp and the AAR is unpacked again.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            // Clears the earlier unpack first, so files that a newer AAR no longer contains do not
            // survive.
            deleteTree(dir);
            Path source = aar;
            if (needsJetifier(aar)) {
                if (jetifier == null) {
                    // Built at most once per run, and only when some AAR needs it.
                    jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false /*reversed*/, false /*rewritingSupportLib*/, true /*useFallbackIfTypeIsMissing*/,
                            false /*allowAmbiguousPackages*/, false /*stripSignatures*/, null /*dataBindingVersion*/);
                }
                Path jetified = out.resolve(name + "-jetified.aar");
                // Removes a leftover from an interrupted run before the same path is written.
                Files.deleteIfExists(jetified);
                jetifier.transform2(Collections.singleton(new FileMapping(aar.toFile(), jetified.toFile())), true, false);
                System.out.println("[AarTool] jetified " + aar.getFileName());
                source = jetified;
            }
            unzip(source, dir);
            // The temporary jetified AAR is deleted once unpacked; only the directory stays.
            if (source != aar) Files.delete(source);
            sanitizeRes(dir.resolve("res"));
            Files.write(stamp, new byte[0]);
            done++;
        }
        System.out.println("[AarTool] " + aars.size() + " AARs in " + out + " (" + done + " unpacked now)");
    }

    /**
     * true if the classes inside the AAR mention android/support/ or android/arch/ and never androidx/
     * (AndroidX libraries legitimately keep some android.support.v4.media.* classes; like Gradle's
     * Jetifier, libraries that already use AndroidX are left alone).
     */
    static boolean needsJetifier(Path aar) throws IOException {
        boolean old = false;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".jar")) continue;
                // Not closed: closing it would also close zin and end the scan of the AAR. It
                // reads the embedded jar directly from the current entry.
                ZipInputStream jar = new ZipInputStream(zin);
                for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                    if (!c.getName().endsWith(".class")) continue;
                    byte[] bytes = jar.readAllBytes();
                    // Any class that names androidx/ ends the scan with false, even if an earlier
                    // class named android/support/.
                    if (containsAny(bytes, ANDROIDX)) return false;
                    // Class names sit as ASCII bytes in the constant pool, so a plain byte search
                    // finds package prefixes like "android/support/" without parsing the class.
                    old |= containsAny(bytes, OLD_PACKAGES);
                }
            }
        }
        return old;
    }

    static boolean containsAny(byte[] data, byte[][] needles) {
        for (byte[] needle : needles) {
            outer:
            for (int i = 0; i <= data.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
                return true;
            }
        }
        return false;
    }

    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** Rewrites aapt2-only syntax of a library's res/ so that aapt1 accepts it. */
    static void sanitizeRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // Sorted and without duplicates, so an id used in several layouts is declared once and the
        // file is the same on every run.
        Set<String> ids = new TreeSet<>();
        for (Path typeDir : list(res, "")) {
            if (!Files.isDirectory(typeDir)) continue;
            boolean values = typeDir.getFileName().toString().startsWith("values");
            for (Path f : list(typeDir, ".xml")) {
                String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                if (values) {
                    // Example: <id name="x"/> and <id name="x"></id> both become <item type="id"
                    // name="x"/>.
                    String n = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher m = ATTR_TAG.matcher(n);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String tag = m.group();
                        // Only redeclared android: attrs lose format. <attr
                        // name="android:textSize" format="dimension"/> becomes <attr
                        // name="android:textSize"/>, while the library's own attrs keep theirs.
                        if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
                        // quoteReplacement keeps a '$' or '\' inside the tag from being read as a
                        // group reference.
                        m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                    }
                    m.appendTail(sb);
                    n = sb.toString();
                    // Unchanged files are not rewritten, so their timestamps stay.
                    if (!n.equals(s)) Files.write(f, n.getBytes(StandardCharsets.UTF_8));
                } else {
                    // Layouts, menus and other non-values files supply the @+id/ names; values
                    // files are not scanned for them.
                    Matcher m = PLUS_ID.matcher(s);
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // No file is written when the library creates no ids.
        if (!ids.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(res.resolve("values"));
            Files.write(res.resolve("values/aapt1-ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------------------------------ classes

    static void classes(Path aarsDir, Path classesDir) throws IOException {
        // Example: target/aars gives target/aars.classes.txt, beside the unpacked AARs rather than
        // inside them.
        Path listFile = aarsDir.resolveSibling(aarsDir.getFileName() + ".classes.txt");
        if (Files.exists(listFile)) {
            for (String f : Files.readAllLines(listFile, StandardCharsets.UTF_8)) {
                // Only the listed files are deleted; directories they leave empty remain.
                if (!f.isEmpty()) Files.deleteIfExists(classesDir.resolve(f));
            }
        }
        Set<String> written = new TreeSet<>();
        for (Path dir : list(aarsDir, "")) {
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            jars.addAll(list(dir.resolve("libs"), ".jar"));
            for (Path jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // Per-jar metadata is not copied into the shared directory;
                        // module-info.class is skipped at any depth.
                        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
                                || n.endsWith("module-info.class")) continue;
                        Path target = classesDir.resolve(n).normalize();
                        // Entries that resolve outside classesDir, such as "../x", abort the run.
                        if (!target.startsWith(classesDir)) throw new IOException("bad zip entry " + n);
                        Files.createDirectories(target.getParent());
                        // A file present in several jars ends up with the content of the last jar
                        // in sorted order, and is listed once.
                        Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                        written.add(n);
                    }
                }
            }
        }
        // Ensures classesDir exists even when no AAR contributed a file.
        Files.createDirectories(classesDir);
        Files.write(listFile, written, StandardCharsets.UTF_8);
        System.out.println("[AarTool] " + written.size() + " library class/resource files in " + classesDir);
    }

    // ------------------------------------------------------------------------------------------ R.txt

    /** type -> name -> value ("0x7f..." or "{ 0x.., 0x.. }" or index) */
    static Map<String, Map<String, String>> readRTxt(Path rtxt) throws IOException {
        Map<String, Map<String, String>> table = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            // int attr foo 0x7f030001 | int[] styleable Foo { 0x.., 0x.. } | int styleable Foo_bar 3
            String[] p = line.split(" ", 4);
            String kind = p[0], type = p[1], name = p[2], value = p.length > 3 ? p[3].trim() : "";
            // Arrays get their own key, so they do not mix with the int index entries of type
            // styleable and are written and compared as int[].
            if (kind.equals("int[]")) type = "styleable[]";
            // Entries keep file order; a repeated name keeps its last value.
            table.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(name, value);
        }
        return table;
    }

    static void rjava(Path appRTxt, Path aarsDir, Path outDir, Path committedSrc) throws IOException {
        Map<String, Map<String, String>> fin = readRTxt(appRTxt);
        // package -> symbols (type -> names)
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (Path dir : list(aarsDir, "")) {
            Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
            if (!Files.isRegularFile(manifest) || !Files.isRegularFile(rtxt)) continue;
            // Takes the first package="..." found in the manifest text.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
            if (!m.find()) continue;
            Map<String, Map<String, String>> lib = readRTxt(rtxt);
            if (lib.isEmpty()) continue;
            // AARs that share a package are merged into one R class with the union of their
            // symbols.
            Map<String, Set<String>> syms = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            lib.forEach((type, names) -> syms.computeIfAbsent(type, k -> new TreeSet<>()).addAll(names.keySet()));
        }
        // Cleared only after all inputs are read, so R files of removed libraries go away.
        deleteTree(outDir);
        int files = 0, missing = 0;
        for (Map.Entry<String, Map<String, Set<String>>> e : byPackage.entrySet()) {
            String pkg = e.getKey();
            Path rel = Paths.get(pkg.replace('.', '/'), "R.java");
            // A committed R.java takes precedence; none is generated beside it.
            if (Files.exists(committedSrc.resolve(rel))) {
                System.out.println("[AarTool] R for " + pkg + " is committed in " + committedSrc + ", not generated");
                continue;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by build-tools/AarTool.java from the library's R.txt and aapt's final symbol table. */\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            Map<String, Set<String>> syms = e.getValue();
            Set<String> types = new TreeSet<>(syms.keySet());
            // Arrays are written inside class styleable, not as a class of their own.
            types.remove("styleable[]");
            for (String type : types) {
                sb.append("    public static final class ").append(type).append(" {\n        private ")
                  .append(type).append("() {}\n");
                if (type.equals("styleable")) {
                    for (String name : syms.getOrDefault("styleable[]", Collections.emptySet())) {
                        String v = fin.getOrDefault("styleable[]", Collections.emptyMap()).get(name);
                        if (v == null) { missing++; continue; }
                        // The value comes from the app's final table, so fields hold the ids aapt
                        // assigned in this build.
                        sb.append("        public static final int[] ").append(name).append(" = ").append(v).append(";\n");
                    }
                }
                for (String name : syms.get(type)) {
                    String v = fin.getOrDefault(type, Collections.emptyMap()).get(name);
                    // Library symbols absent from the final table are left out and counted.
                    if (v == null) { missing++; continue; }
                    sb.append("        public static final int ").append(name).append(" = ").append(v).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = outDir.resolve(rel);
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
            files++;
        }
        System.out.println("[AarTool] wrote " + files + " library R.java files to " + outDir
                + (missing > 0 ? " (" + missing + " R.txt symbols not in the final table were skipped)" : ""));
    }

    // ------------------------------------------------------------------------------------------ committed R

    private static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    private static final Pattern R_INT = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    private static final Pattern R_ARRAY = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}\\s*;");

    /** Parses a committed R.java: type -> name -> value (int values normalized, arrays as "{ 0x.., .. }"). */
    static Map<String, Map<String, String>> readRJava(Path rjava) throws IOException {
        // Comments are stripped first, so commented-out fields are not read.
        String s = new String(Files.readAllBytes(rjava), StandardCharsets.UTF_8)
                .replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        Map<String, Map<String, String>> table = new TreeMap<>();
        Matcher c = R_CLASS.matcher(s);
        List<int[]> spans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Records where each class body starts. A body runs to the next class header, so nested
        // classes are read as one flat level.
        while (c.find()) { names.add(c.group(1)); spans.add(new int[]{c.end()}); }
        for (int i = 1; i < names.size(); i++) {   // [0] is "R"
            int start = spans.get(i)[0];
            int end = i + 1 < names.size() ? spans.get(i + 1)[0] : s.length();
            String body = s.substring(start, end), type = names.get(i);
            Matcher a = R_ARRAY.matcher(body);
            while (a.find()) {
                String v = Arrays.stream(a.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty())
                        .map(x -> "0x" + Integer.toHexString(Integer.decode(x))).collect(Collectors.joining(", "));
                table.computeIfAbsent("styleable[]", k -> new LinkedHashMap<>()).put(a.group(1), "{ " + v + " }");
            }
            Matcher m = R_INT.matcher(body);
            while (m.find()) {
                int v = Integer.decode(m.group(2));
                table.computeIfAbsent(type, k -> new LinkedHashMap<>())
                     .put(m.group(1), type.equals("styleable") ? Integer.toString(v) : "0x" + Integer.toHexString(v));
            }
        }
        return table;
    }

    /**
     * Brings an R.txt value into readRJava's form so the two compare as strings. "{
     * 0x7F030001,0x7f030002 }" becomes "{ 0x7f030001, 0x7f030002 }".
     */
    static String normalize(String type, String v) {
        if (type.equals("styleable[]")) {
            return "{ " + Arrays.stream(v.replaceAll("[{}]", "").split(",")).map(String::trim).filter(x -> !x.isEmpty())
                    .map(x -> "0x" + Integer.toHexString(Integer.decode(x))).collect(Collectors.joining(", ")) + " }";
        }
        int i = Integer.decode(v);
        return type.equals("styleable") ? Integer.toString(i) : "0x" + Integer.toHexString(i);
    }

    static void verify(Path appRTxt, String[] rjavaOrDirs) throws IOException {
        Map<String, Map<String, String>> fin = readRTxt(appRTxt);
        int checked = 0, absent = 0;
        List<String> errors = new ArrayList<>();
        List<String> warnings = new ArrayList<>();
        List<String> rjavas = new ArrayList<>();
        for (String a : rjavaOrDirs) {
            if (Files.isDirectory(Paths.get(a))) {
                try (Stream<Path> s = Files.walk(Paths.get(a))) {
                    // Sorted for a stable report order.
                    s.filter(f -> f.getFileName().toString().equals("R.java")).sorted().forEach(f -> rjavas.add(f.toString()));
                }
            } else {
                rjavas.add(a);
            }
        }
        for (String r : rjavas) {
            for (Map.Entry<String, Map<String, String>> t : readRJava(Paths.get(r)).entrySet()) {
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String actual = fin.getOrDefault(t.getKey(), Collections.emptyMap()).get(f.getKey());
                    checked++;
                    if (actual == null) {
                        absent++;   // a committed R entry with no resource behind it: nothing reads it
                    } else if (!normalize(t.getKey(), actual).equals(f.getValue())) {
                        String msg = r + ": " + t.getKey() + " " + f.getKey() + " = " + f.getValue()
                                + " but aapt assigned " + normalize(t.getKey(), actual);
                        // Example: (0x7f01000a >> 16) & 0xff is 0x01, a non-attr id aapt1 cannot
                        // reproduce, so it is only a warning. Integer.decode is safe here because
                        // non-styleable values are always hex.
                        if (!t.getKey().startsWith("styleable") && !t.getKey().equals("attr")
                                && ((Integer.decode(f.getValue()) >> 16) & 0xff) == 1) {
                            warnings.add(msg + " (type id 0x01 is reserved for attr by aapt1: do not use this field)");
                        } else {
                            errors.add(msg);
                        }
                    }
                }
            }
        }
        // Output is capped at 20 warnings and 50 errors.
        warnings.stream().limit(20).forEach(w -> System.out.println("[AarTool] WARNING " + w));
        if (warnings.size() > 20) System.out.println("[AarTool] WARNING ... " + (warnings.size() - 20) + " more");
        if (!errors.isEmpty()) {
            errors.stream().limit(50).forEach(System.err::println);
            throw new IllegalStateException(errors.size() + " committed R values differ from aapt's table "
                    + "(fix res/values/public.xml, see build-tools/AarTool.java public-xml)");
        }
        // Matches are the checked values minus those without a resource and minus the warnings.
        System.out.println("[AarTool] " + (checked - absent - warnings.size()) + " of " + checked + " values of " + rjavas
                + " match aapt's resource table, " + absent + " name no resource"
                + (warnings.isEmpty() ? "" : " (" + warnings.size() + " warnings)"));
    }

    // ------------------------------------------------------------------------------------------ public.xml

    /**
     * aapt1 rules this has to respect (frameworks/base/tools/aapt/ResourceTable.cpp):
     *  - type id 0x01 must be "attr" or unused ("First type is not attr!" is fatal): committed non-attr ids
     *    0x7f01xxxx (typically anim in an aapt2 build) cannot be reproduced and are skipped. Types without a
     *    &lt;public&gt; entry are put into the lowest free type ids, so when attr is pinned to e.g. 0x03 every
     *    other type present must be pinned somewhere too; those get a placeholder pin (their first entry)
     *    on a free type id &gt;= 0x02.
     *  - an entry index must be smaller than the number of entries of that type ("Public entry identifier
     *    ... entry index is larger than available symbols"); the build pads every pinned type (padding).
     *  - a &lt;public&gt; for a resource that does not exist is an error, such names are skipped (reported).
     *  - ids created by @+id/ in layouts are not known yet when &lt;public&gt; is applied: pinned ids are
     *    declared as &lt;item type="id"&gt; as well.
     */
    static void publicXml(Path apk, String[] rjavas) throws Exception {
        // real resource names ("Theme.App") from aapt's dump; R field names have '.' replaced by '_'
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Map<String, String> realNames = new HashMap<>();             // "type/field" -> real name
        Map<String, List<String>> namesByType = new TreeMap<>();      // type -> real names (table order)
        // Example: "spec resource 0x7f0c0001 com.x:style/Theme.App: ..." gives type "style" and
        // name "Theme.App", stored under "style/Theme_App".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ [^:]+:([\\w-]+)/([^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // skip this generator's own padding from an earlier public.xml, so that re-running is idempotent
                if (m.find() && !m.group(2).startsWith("aapt1_padding_")) {
                    realNames.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
                    namesByType.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(m.group(2));
                }
            }
        }
        // Waits only after the whole output is read; waiting first could block on a full pipe.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");

        Map<Integer, String> pins = new TreeMap<>();                   // id -> "type/realName"
        Map<String, Integer> typeIds = new TreeMap<>();               // type -> type id
        for (String rj : rjavas) {
            for (Map.Entry<String, Map<String, String>> t : readRJava(Paths.get(rj)).entrySet()) {
                String type = t.getKey();
                // Styleables are not resources and get no pin.
                if (type.startsWith("styleable")) continue;
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String real = realNames.get(type + "/" + f.getKey());
                    if (real == null) {
                        System.err.println("skipped (not in the resource table): " + type + "/" + f.getKey());
                        continue;
                    }
                    int id = Integer.decode(f.getValue());
                    if (((id >> 16) & 0xff) == 1 && !type.equals("attr")) {
                        System.err.println("skipped (aapt1 reserves type id 0x01 for attr): " + type + "/" + f.getKey()
                                + String.format(" 0x%08x", id));
                        continue;
                    }
                    // The same resource pinned by two R files is accepted; one id for two
                    // different resources is fatal.
                    String prev = pins.put(id, type + "/" + real);
                    if (prev != null && !prev.equals(type + "/" + real)) {
                        throw new IllegalStateException(String.format("0x%08x is both %s and %s", id, prev, type + "/" + real));
                    }
                    // Every type must keep one type id across all given files.
                    Integer old = typeIds.put(type, (id >> 16) & 0xff);
                    if (old != null && old != ((id >> 16) & 0xff)) {
                        throw new IllegalStateException("type " + type + " has ids in 0x" + Integer.toHexString(old)
                                + " and 0x" + Integer.toHexString((id >> 16) & 0xff));
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        sb.append("<!-- Pins the resource ids of the committed R.java files for aapt1. Generated by\n")
          .append("     java -cp target/build-tools AarTool public-xml target/resources.ap_ <committed R.java>... -->\n");
        sb.append("<resources>\n");
        // Pins come out in ascending id order.
        for (Map.Entry<Integer, String> e : pins.entrySet()) {
            String[] tn = e.getValue().split("/", 2);
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0], tn[1], e.getKey()));
        }
        // ids that only come from "@+id/.." in layouts/menus do not exist yet when aapt1 applies <public>
        // ("Public symbol id/x declared here is not defined"), so declare them as values as well
        boolean idHeader = false;
        for (String v : pins.values()) {
            if (!v.startsWith("id/")) continue;
            if (!idHeader) {
                sb.append("    <!-- ids: declared here too, aapt1 applies <public> before it compiles @+id/ in layouts -->\n");
                idHeader = true;
            }
            // substring(3) drops the "id/" prefix.
            sb.append("    <item type=\"id\" name=\"" + v.substring(3) + "\" />\n");
        }
        // placeholder pins so that no unpinned type lands on type id 0x01 (unless attr is 0x01 anyway)
        Integer attrId = typeIds.get("attr");
        if (attrId == null || attrId != 1) {
            Set<Integer> used = new HashSet<>(typeIds.values());
            // Example: attr pinned to 0x03, drawable to 0x02 and layout unpinned gives layout
            // 0x7f040000.
            int next = 2;
            boolean header = false;
            for (Map.Entry<String, List<String>> t : namesByType.entrySet()) {
                // When attr itself has no committed id, it gets a placeholder here too, so no type
                // is left for 0x01.
                if (typeIds.containsKey(t.getKey())) continue;
                while (used.contains(next)) next++;
                if (!header) {
                    sb.append("    <!-- types without committed ids: pinned away from type id 0x01, which aapt1 reserves for attr -->\n");
                    header = true;
                }
                // Entry index 0000 always exists, since the type has at least this one resource
                // from the dump.
                sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />%n",
                        t.getKey(), t.getValue().get(0), next));
                used.add(next);
                typeIds.put(t.getKey(), next);
            }
        }
        sb.append("</resources>\n");
        System.out.print(sb);
    }

    /**
     * Matches only the form publicXml writes: attributes in the order type, name, id, with
     * lowercase hex and package 0x7f. Group 3 is the entry index.
     */
    private static final Pattern PUBLIC = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\" id=\"0x7f[0-9a-f]{2}([0-9a-f]{4})\"");

    /**
     * aapt1 needs every pinned entry index to be below the number of entries of its type: writes
     * outDir/values/aapt1-padding.xml with as many padding entries of each pinned type as its highest
     * pinned index, so that the count never falls short whatever the libraries bring.
     */
    static void padding(Path publicXml, Path outDir) throws IOException {
        Map<String, Integer> maxIndex = new TreeMap<>();
        Map<String, String> anyName = new HashMap<>();
        Matcher m = PUBLIC.matcher(new String(Files.readAllBytes(publicXml), StandardCharsets.UTF_8));
        while (m.find()) {
            // Example: id 0x7f0a0012 gives index 0x12 = 18 for its type.
            maxIndex.merge(m.group(1), Integer.parseInt(m.group(3), 16), Math::max);
            anyName.putIfAbsent(m.group(1), m.group(2));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        maxIndex.forEach((type, max) -> {
            // Writes max + 1 entries, indices 0..max, so the padding alone reaches the highest
            // pinned index.
            for (int i = 0; i <= max; i++) {
                String pad = "aapt1_padding_" + type + "_" + i;
                switch (type) {
                    case "id": sb.append("<item type=\"id\" name=\"" + pad + "\"/>\n"); break;
                    case "attr": sb.append("<attr name=\"" + pad + "\" format=\"reference\"/>\n"); break;
                    case "style": sb.append("<style name=\"" + pad + "\"/>\n"); break;
                    // Other types need a value, so each padding entry refers to the first pinned
                    // resource of that type, e.g. @drawable/<name>.
                    default: sb.append("<item type=\"" + type + "\" name=\"" + pad + "\">@" + type + "/" + anyName.get(type) + "</item>\n");
                }
            }
        });
        Files.createDirectories(outDir.resolve("values"));
        Files.write(outDir.resolve("values/aapt1-padding.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------------------------------ util

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing directory yields an empty list, so callers such as the optional libs/ need no
        // check.
        if (!Files.isDirectory(dir)) return Collections.emptyList();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted for a deterministic processing order; suffix "" matches every entry.
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path target = dir.resolve(e.getName()).normalize();
                // Entries that resolve outside dir abort the unzip, as in classes.
                if (!target.startsWith(dir)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
