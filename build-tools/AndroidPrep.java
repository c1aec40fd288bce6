/*
 * main stores the shared static paths from its key=value arguments, then runs the steps in a fixed
 * order: unpack the main and test AARs, run aapt, and only then libraryR, which reads the R.txt
 * symbol table that aapt writes into target/r-symbols. explode unpacks each AAR into
 * target/aar/NAME, rewrites its res/ and leaves a .done stamp so later runs reuse the folder.
 * Class files copied out of the jars pass through jetify, which changes only the names in the
 * constant pool.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build step for Maven (run by exec-maven-plugin in generate-sources):
 * explodes the AARs that maven-dependency-plugin copied, puts their classes on the class path
 * (target/classes, test AARs in target/test-classes), rewrites their res/ where Debian's aapt 1
 * cannot read it, runs aapt for the app's R class and resources .ap_, writes each library's R
 * class from its R.txt, and writes Robolectric's com/android/tools/test_config.properties.
 */
public class AndroidPrep {
    /**
     * Set once by main before any other method runs; every path the later steps use is resolved
     * against these.
     */
    static Path base, target;
    static String frameworkRes;
    /**
     * sanitizeRes deletes resource folders qualified with a higher API level, such as values-v31.
     */
    static final int FRAMEWORK_API = 29;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument must contain '='; the key ends at the first one, so a value may itself
        // contain '='.
        for (String s : args) {
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        base = Paths.get(a.get("basedir"));
        target = Paths.get(a.get("target"));
        frameworkRes = a.get("frameworkRes");
        List<Path> mainAars = explode(target.resolve("aar-files/main"), target.resolve("classes"));
        // Main and test AARs unpack into the same target/aar/NAME, so a test AAR whose file name
        // matches a main one is already on target/classes.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = new ArrayList<>();
        // null keeps explode from copying classes; the remaining test AARs are copied below on
        // every run, not only when first unpacked.
        for (Path p : explode(target.resolve("aar-files/test"), null)) {
            if (!mainNames.contains(p.getFileName().toString())) testAars.add(p);
        }
        for (Path p : testAars) copyClasses(p, target.resolve("test-classes"));
        // libraryR reads target/r-symbols/R.txt, which only this aapt run writes, so the order
        // matters.
        aapt(mainAars);
        libraryR(mainAars);
        testConfig();
    }

    /** Unzips each AAR once into target/aar/NAME; returns the exploded folders. */
    static List<Path> explode(Path dir, Path classesOut) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so the unpack order, and thus the order of AAR -S folders given to aapt, is
            // the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            Path stamp = out.resolve(".done");
            // The stamp is written last, so an interrupted unpack leaves none and the next run
            // wipes the half-built folder and starts over.
            if (!Files.exists(stamp)) {
                deleteTree(out);
                unzip(aar, out);
                sanitizeRes(out.resolve("res"));
                if (classesOut != null) copyClasses(out, classesOut);
                Files.writeString(stamp, "");
            }
            result.add(out);
        }
        return result;
    }

    static void copyClasses(Path aarDir, Path classesOut) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then the jars under libs/ in listing order; a later jar's entry
        // overwrites the same path from an earlier one.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                ZipEntry e;
                while ((e = z.getNextEntry()) != null) {
                    String n = e.getName();
                    if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                            || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
                    Path o = classesOut.resolve(n);
                    Files.createDirectories(o.getParent());
                    // readAllBytes on the zip stream stops at the end of the current entry.
                    byte[] bytes = z.readAllBytes();
                    if (n.endsWith(".class")) bytes = jetify(bytes);
                    Files.write(o, bytes);
                }
            }
        }
    }

    /** Old support-library names (still used by SmartRefreshLayout's classes) and their AndroidX names. */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class names of the constant pool, as Android's jetifier does. */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search; a class naming no
        // support-library type comes back unchanged.
        if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF handle the 2-byte length prefix of class-file strings,
                    // so a changed name gets its new length: Landroid/support/annotation/NonNull;
                    // becomes Landroidx/annotation/NonNull;.
                    String u = in.readUTF();
                    // Replacements run in table order, so the ViewPager row must stay before the
                    // general android/support/v4/view/ row; swapped, ViewPager would become
                    // androidx/core/view/ViewPager.
                    for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                }
                // Long and Double fill two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Each case reads exactly the body size the class-file format gives its tag: 4
                // bytes here, 3 for MethodHandle, 2 for the single-index tags below.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the size of the remaining entries is unknown, so the class
                // cannot be rewritten.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index and no index moved, so the rest of
        // the class is copied byte for byte.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                // Entries whose normalized path would land outside the folder, such as ../x, are
                // skipped.
                Path o = out.resolve(e.getName()).normalize();
                if (!o.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the aapt2-only forms that aapt 1 rejects. */
    static void sanitizeRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // A -vN qualifier followed by another qualifier or the end of the name: values-v31 gives
        // 31, drawable-v21 gives 21.
        Pattern api = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = api.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) { deleteTree(d); continue; }
            // Folders whose name starts with values get the definition rewrites; all other folders
            // get only the id reference rewrite.
            boolean values = d.getFileName().toString().startsWith("values");
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    String t = Files.readString(f), o = t;
                    if (values) {
                        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        // This and the next rewrite drop format from declarations of android:
                        // attributes, whether format comes before or after name.
                        t = t.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                        t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                        // A dimen whose value ends in %, such as 50%, becomes a fraction item with
                        // the same name and value.
                        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    } else {
                        // "@id/x becomes "@+id/x, which lets aapt create the id even where no
                        // values file declares it.
                        t = t.replace("\"@id/", "\"@+id/");
                    }
                    if (!t.equals(o)) Files.writeString(f, t);
                }
            }
        }
    }

    static void aapt(List<Path> aars) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Wiped so that R classes left by earlier runs go; libraryR writes its classes into the
        // same folder afterwards.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path sym = target.resolve("r-symbols");
        Files.createDirectories(sym);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "29"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // the app's res, then that of the outside code standing in stubs/ (com.common is one of its packages)
        for (String res : List.of("src/main/res", "stubs/res")) {
            if (Files.isDirectory(base.resolve(res))) {
                cmd.add("-S");
                cmd.add(base.resolve(res).toString());
            }
        }
        cmd.add("--extra-packages");
        cmd.add("com.common");
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            // A res folder with no files left, e.g. after sanitizeRes deleted every API-qualified
            // folder in it, is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        cmd.add("--output-text-symbols");
        cmd.add(sym.toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build; aapt's own messages already reached the console through
        // inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** One R class a library package, holding that library's symbols with the app's final values. */
    static void libraryR(List<Path> aars) throws IOException {
        Map<String, String> values = new HashMap<>();
        // A line is type, resource class, name, value: int id title 0x1 maps key "id title" to
        // "int 0x1"; the split stops at four so an int[] value keeps the spaces inside its braces.
        for (String line : Files.readAllLines(target.resolve("r-symbols/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals("com.example.smartgencloud")) continue;
            // AARs declaring the same package share one map, so they yield a single R class
            // holding all their symbols.
            Map<String, String> syms = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Only the type is kept from the library's table; the value comes from the app's
                // table below.
                if (p.length >= 3) syms.put(p[1] + " " + p[2], p[0]);
            }
        }
        Path gen = target.resolve("generated-sources/r");
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (Map.Entry<String, String> sym : e.getValue().entrySet()) {
                String[] tn = sym.getKey().split(" ");
                String v = values.get(sym.getKey());
                String type = sym.getValue();
                // A symbol missing from the app's table still compiles: 0, or an empty array for
                // int[].
                String value = v != null ? v.split(" ", 2)[1] : type.equals("int[]") ? "{ }" : "0";
                // Symbols are grouped by resource class into nested classes; the TreeMaps keep
                // packages, classes and fields sorted.
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static final ").append(type).append(' ').append(tn[1])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A regex rather than an XML parse: the first package="..." in the file wins, and none
        // gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void testConfig() throws IOException {
        // Under test-classes the file lands on the test class path.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.example.smartgencloud\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent, so every directory is empty when it
            // is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
