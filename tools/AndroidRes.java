/*
 * Prepares the resources and R classes for an Android build that has no Gradle, by unpacking AARs,
 * rewriting their XML for aapt v1, and running aapt over the app and library resources. `main`
 * reads every `--name value` pair into the static map `O`. All later steps read their paths from
 * that map, and the two build stamps hash it too. The app stage reads the `index.txt`, the
 * per-library `res/` and the `R.txt` files that the libs stage writes, so libs must run first,
 * either in the same process (`all`) or in an earlier module. Each stage hashes its inputs into a
 * stamp file in `--work` and returns early when that stamp is unchanged.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time helper for a Gradle-less Maven build of an Android app (JDK 17 only; run as
 * {@code java AndroidRes.java --opt value ...}, which compiles this file in memory).
 *
 * --stage libs : unpack every AAR in --aar-dir: classes.jar + libs/*.jar into --classes-out; res/ (sanitized
 *                for aapt v1) and R.txt into --res-out/<aar>/, plus --res-out/index.txt (name, package,
 *                dependents first). Needs --work.
 * --stage app  : --libs <dir or jar that contains android-res/> ; builds a framework supplement apk
 *                (public attrs/colors newer than API 29, ids read from android-all's android.R), runs
 *                aapt v1 over the app res (sanitized too) + every library res -> --work/resources.ap_,
 *                --work/R.txt and the app R.java in --gen, then one small R.java per library package
 *                (symbols from the AAR's R.txt, ids from the app's R.txt). Needs --work --gen --manifest
 *                --res --android-all; optional --assets --framework-res --aapt --min-sdk --target-sdk --package.
 * --stage all  : both, in one module (res-out = --work/android-res).
 * Before the stages: --parts <dir> --src <dir> --selected <dir> copies into --selected every file under --src that
 *                a glob line of a part list (<dir>/*.txt) names, less those that a "!glob" line names.
 * --support-aar-dir <dir>: AARs whose classes are unpacked (before the others) and whose res is not linked.
 * --extra-packages a:b : more packages that get the app's full R class. --movetype <py>: the anim type that
 *                public.xml parks at 0x7f17 is moved to 0x7f01 after linking.
 */
public class AndroidRes {
    /**
     * Option values keyed without the leading dashes. `stamp()` folds the whole map into both
     * stamps, so changing any option forces both stages to run again.
     */
    static final Map<String, String> O = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are taken as pairs. A last argument with no value after it is ignored, and a
        // repeated option keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) O.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // Source selection runs before any stage and does not depend on `--stage`.
        if (O.containsKey("parts")) select(p("parts"), p("src"), p("selected"));
        String stage = O.getOrDefault("stage", "all");
        switch (stage) {
            case "libs" -> libs(p("aar-dir"), p("classes-out"), p("res-out"), p("work"));
            // `--libs` may be a directory or a jar. `libsResDir` returns the `android-res`
            // directory inside it or extracted from it.
            case "app" -> app(libsResDir(p("libs"), p("work")));
            case "all" -> {
                // For `all`, the library res output is fixed under `--work`, so `--res-out` is not
                // read.
                Path resOut = p("work").resolve("android-res");
                libs(p("aar-dir"), p("classes-out"), resOut, p("work"));
                app(resOut);
            }
            default -> throw new IllegalArgumentException("--stage libs|app|all");
        }
    }

    /** Stage 1: unpack AAR classes into classesOut; sanitized res + R.txt of each AAR into resOut (+ index.txt). */
    static void libs(Path aarDir, Path classesOut, Path resOut, Path work) throws Exception {
        long t0 = System.currentTimeMillis();
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aarDir)) {
            aarFiles = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // Every file in the support directory is hashed into the stamp, not just the `.aar` files.
        // Any change there therefore also unpacks everything again.
        List<Path> stampFiles = new ArrayList<>(aarFiles);
        if (O.containsKey("support-aar-dir") && Files.isDirectory(p("support-aar-dir")))
            try (Stream<Path> s = Files.list(p("support-aar-dir"))) { s.sorted().forEach(stampFiles::add); }
        String stamp = stamp(stampFiles);
        Path stampFile = work.resolve("libs-stamp.txt");
        // Skipping needs the stamp plus both completion markers. The markers and the stamp are
        // written only at the end of this method, so a run that fails midway is redone in full.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(resOut.resolve("index.txt")) && Files.exists(classesOut.resolve(".aar-classes-done"))) {
            System.out.println("[android-res] libs up to date");
            return;
        }
        // `classesOut` is not cleared. Extracted classes overwrite existing files of the same
        // path.
        deleteTree(work.resolve("aars")); deleteTree(resOut);
        Files.createDirectories(classesOut); Files.createDirectories(resOut);
        if (O.containsKey("support-aar-dir") && Files.isDirectory(p("support-aar-dir"))) {
            // classes only, first, so that androidx's copies of android.support.v4.* classes win
            try (Stream<Path> s = Files.list(p("support-aar-dir"))) {
                for (Path f : s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                    Path d = work.resolve("aars-support").resolve(f.getFileName().toString());
                    unzip(f, d);
                    for (Path jar : jarsOf(d)) extractClasses(jar, classesOut, new TreeMap<>());
                }
            }
        }
        Map<String, Aar> byArtifact = new LinkedHashMap<>();
        Map<String, List<String>> services = new TreeMap<>();
        for (Path f : aarFiles) {
            Aar a = new Aar();
            a.name = f.getFileName().toString().replaceFirst("\\.aar$", "");
            a.dir = work.resolve("aars").resolve(a.name);
            unzip(f, a.dir);
            // The package is the first `package="..."` in the AAR manifest. When there is none it
            // becomes `"-"`, which the app stage skips when it writes library R classes.
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(a.dir.resolve("AndroidManifest.xml")));
            a.pkg = mm.find() ? mm.group(1) : "-";
            for (Path jar : jarsOf(a.dir)) extractClasses(jar, classesOut, services);
            Path out = resOut.resolve(a.name);
            Files.createDirectories(out);
            Path r = a.dir.resolve("res");
            // A `res` tree with no regular files gets no `res` output folder. The app stage checks
            // `isDirectory` and leaves such a library out of the aapt call.
            if (Files.isDirectory(r) && !isEmptyTree(r)) sanitize(r, out.resolve("res"));
            // `resOut` was deleted above, so the copy never meets an existing target.
            if (Files.exists(a.dir.resolve("R.txt"))) Files.copy(a.dir.resolve("R.txt"), out.resolve("R.txt"));
            Path pom = f.resolveSibling(a.name + ".pom");
            if (Files.exists(pom)) a.pomDeps = pomDeps(Files.readString(pom));
            a.artifactId = artifactIdOf(f, a.name);
            // Keyed by `group:artifact` from the pom, or by file name when that is missing. Two
            // AARs with the same key leave only the later one in the map, and so in `index.txt`.
            byArtifact.put(a.artifactId, a);
        }
        // Service files from all jars are merged: each line is trimmed and kept once, in the order
        // first seen.
        for (Map.Entry<String, List<String>> e : services.entrySet()) {
            Path sf = classesOut.resolve("META-INF/services").resolve(e.getKey());
            Files.createDirectories(sf.getParent());
            Files.write(sf, e.getValue());
        }
        // overlay order for aapt: a library before the libraries it depends on (as AGP does)
        List<String> index = new ArrayList<>();
        // Each `index.txt` line is the unpacked folder name and the package, separated by a tab.
        // The app stage splits on that tab.
        for (Aar a : dependentsFirst(byArtifact)) index.add(a.name + "\t" + a.pkg);
        Files.write(resOut.resolve("index.txt"), index);
        Files.writeString(classesOut.resolve(".aar-classes-done"), "");
        Files.writeString(stampFile, stamp);
        System.out.printf("[android-res] unpacked %d aars in %d ms%n", aarFiles.size(), System.currentTimeMillis() - t0);
    }

    /** Multi-module: the libs module's output is a directory (reactor, before package) or its jar. */
    static Path libsResDir(Path libs, Path work) throws IOException {
        // A directory is used in place. Only a jar is extracted, into `--work`.
        if (Files.isDirectory(libs)) return libs.resolve("android-res");
        Path dir = work.resolve("libs-android-res");
        // The jar is re-extracted only when its path, size or modification time changes. Its
        // contents are not hashed.
        String stamp = libs + ":" + Files.size(libs) + ":" + Files.getLastModifiedTime(libs).toMillis();
        Path st = work.resolve("libs-jar-stamp.txt");
        if (Files.exists(st) && Files.readString(st).equals(stamp)) return dir.resolve("android-res");
        deleteTree(dir);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(libs)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Only entries under `android-res/` are wanted. `safe()` rejects names that would
                // land outside `dir`.
                if (e.isDirectory() || !e.getName().startsWith("android-res/")) continue;
                Path t = safe(dir, e.getName());
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // `work` may not exist yet if the jar had no `android-res/` entries, so it is created
        // before the stamp is written.
        Files.createDirectories(work);
        Files.writeString(st, stamp);
        return dir.resolve("android-res");
    }

    /** Stage 2: framework supplement, aapt v1 over app res + library res, app R.java + library R classes. */
    static void app(Path libsRes) throws Exception {
        long t0 = System.currentTimeMillis();
        Path work = p("work"), gen = p("gen"), manifest = p("manifest"), res = p("res");
        Path assets = O.containsKey("assets") ? p("assets") : null;
        Path androidAll = p("android-all");
        String frameworkRes = O.getOrDefault("framework-res", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = O.getOrDefault("aapt", "aapt");
        List<String[]> index = new ArrayList<>();
        // Rows are `[folder, package]` in the dependents-first order that the libs stage wrote.
        for (String l : Files.readAllLines(libsRes.resolve("index.txt"))) index.add(l.split("\t"));

        // The stamp covers the original manifest, the framework apk, the `android-all` jar, the
        // index, and every file under the app res, the assets and the library res. Changing any of
        // them, or any option, reruns aapt.
        List<Path> inputs = new ArrayList<>(List.of(manifest, Paths.get(frameworkRes), androidAll, libsRes.resolve("index.txt")));
        for (Path d : new Path[]{res, assets, libsRes}) {
            if (d != null && Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) {
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        }
        String stamp = stamp(inputs);
        Path stampFile = work.resolve("app-stamp.txt");
        Path apk = work.resolve("resources.ap_");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk) && Files.isDirectory(gen)) {
            System.out.println("[android-res] resources up to date");
            return;
        }
        // Clearing `gen` removes R classes of libraries that are no longer in the index.
        deleteTree(gen); deleteTree(work.resolve("app-res"));
        Files.createDirectories(gen); Files.createDirectories(work);
        // aapt v1 needs package= in the manifest (AGP 7+ projects keep it in build.gradle 'namespace');
        // work/AndroidManifest.xml is what aapt and Robolectric (test_config.properties) read
        String mf = Files.readString(manifest);
        // The manifest is tested only for a `package=` attribute somewhere on the `<manifest>`
        // start tag. When it is absent, `--package` is inserted right after the tag name.
        if (!Pattern.compile("<manifest\\b[^>]*\\bpackage=").matcher(mf).find()) {
            if (!O.containsKey("package")) throw new IllegalStateException(manifest + " has no package=; pass --package");
            mf = mf.replaceFirst("<manifest\\b", "<manifest package=\"" + O.get("package") + "\"");
        }
        // From here on `manifest` is the copy in `work`. `manifestPackage` below reads this copy,
        // so it finds an inserted package too.
        manifest = work.resolve("AndroidManifest.xml");
        Files.writeString(manifest, mf);
        // The supplement apk is rebuilt on every run that is not up to date. It is passed as a
        // second `-I` next to framework-res.
        Path fwext = buildFrameworkSupplement(work, androidAll, frameworkRes, aapt);

        // `--output-text-symbols` writes `work/R.txt`, which the library R classes take their ids
        // from. `-J` receives the app's `R.java`.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--no-crunch", "--auto-add-overlay",
                "-m", "-J", gen.toString(), "-M", manifest.toString(),
                "--min-sdk-version", O.getOrDefault("min-sdk", "21"),
                "--target-sdk-version", O.getOrDefault("target-sdk", "35"),
                "-I", frameworkRes, "-I", fwext.toString(),
                "--output-text-symbols", work.toString(), "-F", apk.toString()));
        if (O.containsKey("package")) { cmd.add("--custom-package"); cmd.add(O.get("package")); }
        if (O.containsKey("extra-packages")) { cmd.add("--extra-packages"); cmd.add(O.get("extra-packages")); }
        // The app res is passed as the first `-S`. For aapt v1 the leftmost directory wins on
        // conflicts, so the app overrides libraries, and dependents override their dependencies.
        if (Files.isDirectory(res)) {
            // the app's own res needs the same rewrites (e.g. ConstraintLayout forward @id/ references)
            Path appRes = work.resolve("app-res");
            sanitize(res, appRes);
            cmd.add("-S"); cmd.add(appRes.toString());
        }
        int resDirs = 0;
        for (String[] e : index) {
            Path r = libsRes.resolve(e[0]).resolve("res");
            // Libraries without a sanitized `res` folder are left out, and `resDirs` counts only
            // those passed.
            if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); resDirs++; }
        }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd, "aapt package");
        // the project holds its own Manifest class (the permission constants), so aapt's copy goes
        try (Stream<Path> w = Files.walk(gen)) {
            for (Path f : w.filter(f -> f.getFileName().toString().equals("Manifest.java")).collect(Collectors.toList())) Files.delete(f);
        }
        // The move is done only when `--movetype` is set and `0x7f17` occurs anywhere in `R.txt`.
        if (O.containsKey("movetype") && Files.readString(work.resolve("R.txt")).contains("0x7f17")) {
            // anim is parked at 0x7f17 by public.xml (aapt v1 wants attr first); move it to 0x7f01
            Path moved = work.resolve("resources-moved.ap_");
            // The script is called with the input apk, the output apk, and the type bytes to move
            // from and to. Its result then replaces `resources.ap_`.
            run(List.of("python3", p("movetype").toString(), apk.toString(), moved.toString(), "0x17", "0x01"), "movetype");
            Files.move(moved, apk, StandardCopyOption.REPLACE_EXISTING);
            List<Path> rs = new ArrayList<>(List.of(work.resolve("R.txt")));
            try (Stream<Path> w = Files.walk(gen)) { w.filter(f -> f.getFileName().toString().equals("R.java")).forEach(rs::add); }
            // Ids in `R.txt` and every generated `R.java` are rewritten to match the moved apk,
            // for example `0x7f170003` becomes `0x7f010003`. This must happen before `readSymbols`
            // below, so library R classes get the moved ids as well.
            for (Path r : rs) Files.writeString(r, Files.readString(r).replaceAll("0x7f17([0-9a-f]{4})", "0x7f01$1"));
        }

        // Maps `"type name"` to `"javaType value"`, using the app's final ids.
        Map<String, String> table = readSymbols(work.resolve("R.txt"));
        String appPkg = O.containsKey("package") ? O.get("package") : manifestPackage(manifest);
        Map<String, Set<String>> perPkg = new TreeMap<>();
        for (String[] e : index) {
            Path rtxt = libsRes.resolve(e[0]).resolve("R.txt");
            // Library packages equal to the app package are skipped: aapt already wrote their full
            // R class. Packages `"-"` and libraries without `R.txt` are skipped too.
            if (e[1].equals("-") || e[1].equals(appPkg) || !Files.exists(rtxt)) continue;
            // Several AARs with one package share a single sorted key set, so they get one merged
            // R class.
            Set<String> keys = perPkg.computeIfAbsent(e[1], k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                // With a split limit of 4, a line such as `int[] styleable Foo { 0x1, 0x2 }` keeps
                // the whole array in the last token. Only type and name are needed here.
                String[] t = line.trim().split("\\s+", 4);
                if (t.length >= 3) keys.add(t[1] + " " + t[2]);
            }
        }
        int missing = 0, classes = 0;
        for (Map.Entry<String, Set<String>> e : perPkg.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            missing += writeR(gen, e.getKey(), e.getValue(), table);
            classes++;
        }
        // The stamp is written last, so a failed aapt run or a failed write forces a full rerun.
        Files.writeString(stampFile, stamp);
        System.out.printf("[android-res] aapt over %d library res dirs, %d library R classes (%d unresolved symbols) in %d ms%n",
                resDirs, classes, missing, System.currentTimeMillis() - t0);
    }

    /** Copies the sources that the part lists name into selected (only what changed), and drops the rest. */
    static void select(Path parts, Path src, Path selected) throws IOException {
        List<PathMatcher> inc = new ArrayList<>(), exc = new ArrayList<>();
        try (Stream<Path> s = Files.list(parts)) {
            for (Path l : s.filter(f -> f.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
                for (String line : Files.readAllLines(l)) {
                    String g = line.strip();
                    // Blank lines and lines starting with `#` are ignored in every part list.
                    if (g.isEmpty() || g.startsWith("#")) continue;
                    boolean not = g.startsWith("!");
                    if (not) g = g.substring(1).strip();
                    (not ? exc : inc).add(FileSystems.getDefault().getPathMatcher("glob:" + g));
                }
            }
        }
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (inc.stream().noneMatch(m -> m.matches(rel)) || exc.stream().anyMatch(m -> m.matches(rel))) continue;
                keep.add(rel);
                Path t = selected.resolve(rel);
                // Unchanged files are recognised by equal size and modification time.
                // `COPY_ATTRIBUTES` below keeps the source time, which is what makes this test
                // hold on the next run.
                if (Files.exists(t) && Files.size(t) == Files.size(f)
                        && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Files in `selected` that no glob keeps are deleted. Directories left empty stay in
        // place.
        if (Files.isDirectory(selected)) try (Stream<Path> s = Files.walk(selected)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!keep.contains(selected.relativize(f))) Files.delete(f);
        }
        System.out.printf("[android-res] %d sources selected by %s%n", keep.size(), parts);
    }

    /**
     * `pomDeps` defaults to an empty list, so an AAR without a pom still has no dependencies when
     * `visit` walks it.
     */
    static class Aar { String name, artifactId, pkg; Path dir, res; List<String> pomDeps = List.of(); }

    static Path p(String k) {
        String v = O.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        // Every path option is made absolute. A missing option throws and names the flag.
        return Paths.get(v).toAbsolutePath();
    }

    // ---------------------------------------------------------------------------------------
    // AAR resource sanitizer: rewrites aapt2-only constructs into aapt v1 syntax.
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * The `[^/]>` excludes self-closing `<declare-styleable .../>` tags, which have no body to
     * fix.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*[^/]>)(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Tokens of a styleable body: `attr` elements (empty or with children), comments,
     * `eat-comment` and runs of whitespace. Matching comments as tokens keeps an `attr` inside a
     * comment from being treated as a real one.
     */
    static final Pattern STYLEABLE_PART = Pattern.compile("<attr\\b[^>]*?(?:/>|>.*?</attr>)|<!--.*?-->|<eat-comment\\s*/>|\\s+", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    /**
     * Macros are collected from every `values*` XML file before any file is written, so a layout
     * can use a macro declared in any values folder.
     */
    static void sanitize(Path src, Path dst) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (isValues(f) && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            // The output keeps the relative path, so qualifier folders such as `values-v21`
            // survive.
            Path out = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files, such as PNGs, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f);
            if (isValues(f)) {
                // Macro definitions are removed from the values output, since their uses are
                // inlined below.
                t = t.replaceAll("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
                // <id name="x"/> is aapt2-only
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // <dimen>30%</dimen> is aapt2-only
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // declare-styleable: no duplicate attrs, no format/enum on android: attrs
                t = replaceAll(STYLEABLE, t, m -> m.group(1) + fixStyleable(m.group(2)) + "</declare-styleable>");
            } else {
                // aapt v1 rejects forward references to ids declared later in the same file
                t = t.replace("=\"@id/", "=\"@+id/");
            }
            // Replacement is repeated up to five times, so a macro whose body names another macro
            // resolves up to five levels deep. An unknown name is left as written.
            if (!macros.isEmpty() && t.contains("@macro/")) {
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                    t = replaceAll(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), t,
                            m -> macros.getOrDefault(m.group(1), m.group(0)));
                }
            }
            Files.writeString(out, t);
        }
    }

    /**
     * Text between tokens is copied verbatim. A repeated `attr` name is dropped, and only its own
     * token goes: the whitespace before it is a separate token and stays. For example, two `<attr
     * name="x" format="color"/>` entries keep only the first.
     */
    static String fixStyleable(String body) {
        StringBuilder sb = new StringBuilder();
        Set<String> seen = new HashSet<>();
        Matcher m = STYLEABLE_PART.matcher(body);
        int last = 0;
        while (m.find()) {
            sb.append(body, last, m.start());
            last = m.end();
            String s = m.group();
            if (s.startsWith("<attr")) {
                Matcher n = NAME.matcher(s);
                if (n.find()) {
                    String name = n.group(1);
                    if (!seen.add(name)) continue;
                    // An `android:` attr keeps only its name, as a plain reference to the
                    // framework attribute.
                    if (name.startsWith("android:")) s = "<attr name=\"" + name + "\"/>";
                }
            }
            sb.append(s);
        }
        sb.append(body.substring(last));
        return sb.toString();
    }

    static String replaceAll(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean isValues(Path f) {
        Path parent = f.getParent();
        // Any parent folder whose name starts with `values`, qualifiers included, counts as
        // values.
        return parent != null && parent.getFileName().toString().startsWith("values");
    }

    // ---------------------------------------------------------------------------------------
    // Framework supplement: a resource-only apk for package "android" (id 0x01) that declares
    // public attrs and colors which exist in android-all (API 35) but not in framework-res (API 29).
    static Path buildFrameworkSupplement(Path work, Path androidAll, String frameworkRes, String aapt) throws Exception {
        Path dir = work.resolve("fwext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Set<String> known = new HashSet<>();
        // Reads which attrs and colors framework-res already has from the `spec resource` lines of
        // `aapt dump resources`, keeping them as `type/name` keys.
        Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(false).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        // stderr is drained only after stdout has ended, and is then discarded.
        pr.getErrorStream().transferTo(OutputStream.nullOutputStream());
        pr.waitFor();
        // An empty set means the dump could not be read, and the build stops rather than declaring
        // the whole framework a second time.
        if (known.isEmpty()) throw new IllegalStateException("could not read " + frameworkRes);
        StringBuilder x = new StringBuilder("<resources>\n");
        int n = 0;
        // The parent class loader is `null`, so `android.R` is loaded only from the `android-all`
        // jar. `initialize=false` keeps the class from running static initialisers.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color")) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                for (Field fl : c.getFields()) {
                    if (!Modifier.isStatic(fl.getModifiers()) || fl.getType() != int.class) continue;
                    String name = fl.getName();
                    if (known.contains(type + "/" + name)) continue;
                    int id = fl.getInt(null);
                    // skip staged/flagged ids that live outside the type's normal id range
                    if ((id >>> 24) != 0x01 || ((id >>> 16) & 0xff) != (type.equals("attr") ? 0x01 : 0x06)) continue;
                    // format "any": aapt cannot read attr formats back through a second "android" package
                    // anyway (values compile as int/string; TypedArray coerces them at run time)
                    if (type.equals("attr")) x.append("  <attr name=\"").append(name).append("\"/>\n");
                    else x.append("  <color name=\"").append(name).append("\">#00000000</color>\n");
                    // The `public` entry pins the same id as in `android-all`, so compiled
                    // references match the ids at run time.
                    x.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    n++;
                }
            }
        }
        x.append("</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), x);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("fwext.apk");
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), "aapt fwext (" + n + " symbols)");
        return apk;
    }

    // ---------------------------------------------------------------------------------------
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        // For example, `int anim fade 0x7f010000` maps `"anim fade"` to `"int 0x7f010000"`. Lines
        // with fewer than four tokens are ignored.
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] t = line.trim().split("\\s+", 4);
            if (t.length == 4) m.put(t[1] + " " + t[2], t[0] + " " + t[3]);
        }
        return m;
    }

    static int writeR(Path gen, String pkg, Set<String> keys, Map<String, String> table) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        // Keys come from the library's own `R.txt`, and values from the app's table, so library R
        // classes carry the ids of the final apk.
        for (String k : keys) {
            String[] tn = k.split(" ");
            String v = table.get(k);
            String decl;
            if (v == null) {
                missing++;
                // A symbol missing from the app table becomes an empty `int[]` for a styleable
                // array and `0` for anything else. For example, `styleable Foo_bar` with
                // `styleable Foo` present counts as an index and gets `int 0`.
                boolean arr = tn[0].equals("styleable") && !isStyleableIndex(tn[1], keys);
                decl = arr ? "public static final int[] " + tn[1] + " = {};" : "public static final int " + tn[1] + " = 0;";
            } else if (v.startsWith("int[] ")) {
                // `"int[] { 0x1, 0x2 }"` minus its first 6 characters leaves `"{ 0x1, 0x2 }"`,
                // used as the array initializer.
                String body = v.substring(6).trim();
                decl = "public static final int[] " + tn[1] + " = " + body + ";";
            } else {
                // `substring(4)` drops the leading `"int "`, leaving the numeric id.
                decl = "public static final int " + tn[1] + " = " + v.substring(4).trim() + ";";
            }
            // The `TreeMap` orders the nested classes by type name. Declarations follow the sorted
            // key order.
            byType.computeIfAbsent(tn[0], t -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("/* generated by AndroidRes.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
            for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb);
        // The count of unresolved symbols is summed across packages for the stage's summary line.
        return missing;
    }

    static boolean isStyleableIndex(String name, Set<String> keys) {
        // Tries each underscore from the right. For example, `A_B_c` tests `A_B`, then `A`.
        // Position 0 is never tried, so a leading underscore does not give an empty prefix.
        int i = name.lastIndexOf('_');
        while (i > 0) {
            if (keys.contains("styleable " + name.substring(0, i))) return true;
            i = name.lastIndexOf('_', i - 1);
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Order the -S overlays like AGP: a library before the libraries it depends on.
    static List<Aar> dependentsFirst(Map<String, Aar> byArtifact) {
        // A depth-first post-order over the pom dependencies. For example, with A depending on B,
        // `post` is `[B, A]` and the result is `[A, B]`.
        List<Aar> out = new ArrayList<>();
        Set<String> done = new HashSet<>(), visiting = new HashSet<>();
        Deque<Aar> post = new ArrayDeque<>();
        for (String k : byArtifact.keySet()) visit(k, byArtifact, done, visiting, post);
        // post holds dependencies before dependents; reverse it
        out.addAll(post);
        Collections.reverse(out);
        return out;
    }

    static void visit(String k, Map<String, Aar> all, Set<String> done, Set<String> visiting, Deque<Aar> post) {
        // `visiting` is never cleared, so a node met again during its own walk returns at once.
        // This breaks dependency cycles, and each AAR is added once.
        if (done.contains(k) || !visiting.add(k)) return;
        Aar a = all.get(k);
        // Dependencies that are not among the unpacked AARs are skipped.
        for (String d : a.pomDeps) if (all.containsKey(d)) visit(d, all, done, visiting, post);
        done.add(k);
        post.addLast(a);
    }

    static List<String> pomDeps(String pom) {
        List<String> deps = new ArrayList<>();
        // Managed versions are removed, so only real `<dependency>` entries count. Scope and
        // optional flags are not checked.
        String body = pom.replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
        Matcher m = Pattern.compile("(?s)<dependency>(.*?)</dependency>").matcher(body);
        while (m.find()) {
            Matcher g = Pattern.compile("<groupId>([^<]+)</groupId>").matcher(m.group(1));
            Matcher a = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(m.group(1));
            if (g.find() && a.find()) deps.add(g.group(1).trim() + ":" + a.group(1).trim());
        }
        return deps;
    }

    static String artifactIdOf(Path aar, String name) throws IOException {
        Path pom = aar.resolveSibling(name + ".pom");
        if (Files.exists(pom)) {
            // Removing `<parent>` and everything from `<dependencies>` on leaves the project's own
            // coordinates first. A pom that inherits its groupId from the parent therefore falls
            // back to the file name.
            String s = Files.readString(pom).replaceAll("(?s)<parent>.*?</parent>", "").replaceAll("(?s)<dependencies>.*", "");
            Matcher g = Pattern.compile("<groupId>([^<]+)</groupId>").matcher(s);
            Matcher a = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(s);
            if (g.find() && a.find()) return g.group(1).trim() + ":" + a.group(1).trim();
        }
        return name;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // A manifest without a package is an error, because the app package decides which library
        // R classes are skipped.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------------------------------
    static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // `classes.jar` comes first, then the `libs` jars in sorted order. A later jar overwrites
        // classes of the same path.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        return jars;
    }

    static void extractClasses(Path jar, Path out, Map<String, List<String>> services) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests, `module-info` classes and signature files are not copied into the
                // shared class directory.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                if (n.startsWith("META-INF/services/")) {
                    // `substring(18)` drops the 18-character prefix `META-INF/services/`, leaving
                    // the service interface name as the key.
                    List<String> l = services.computeIfAbsent(n.substring(18), k -> new ArrayList<>());
                    for (String s : new String(z.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
                        if (!s.isBlank() && !l.contains(s.trim())) l.add(s.trim());
                    continue;
                }
                Path t = safe(out, n);
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Every entry goes through `safe()`, so a name such as `../x` throws before
                // anything is written outside `out`.
                Path t = safe(out, e.getName());
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Path safe(Path root, String name) {
        // For example, root `/w/a` with entry `../b` normalises to `/w/b`, which is outside the
        // root and throws.
        Path t = root.resolve(name).normalize();
        if (!t.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + name);
        return t;
    }

    static boolean isEmptyTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void run(List<String> cmd, String what) throws Exception {
        // stderr is merged into stdout so one reader drains the process. The output is kept until
        // the exit code is known.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                // aapt warns about every lookup that crosses the two "android" packages; drop that noise
                if (l.contains("ResourceType W") || l.contains("Package not found for resource #01") || l.isBlank()) continue;
                out.add(l);
            }
        }
        int rc = pr.waitFor();
        if (rc != 0) {
            // On failure the full filtered output goes to stderr before the exception.
            out.forEach(System.err::println);
            throw new IllegalStateException(what + " failed with exit code " + rc);
        }
        // On success, duplicate-manifest warnings are dropped and at most 20 lines are printed,
        // each prefixed with the step name.
        out.stream().filter(l -> !l.startsWith("Warning: AndroidManifest.xml already defines")).limit(20).forEach(l -> System.out.println("[" + what + "] " + l));
    }

    static String stamp(List<Path> files) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path f : files) {
            // Only path, size and modification time are hashed, not contents. A missing file adds
            // only its path, and callers sort their lists so the order is stable.
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            if (Files.exists(f)) md.update((Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis()).getBytes(StandardCharsets.UTF_8));
        }
        // Sorting the options into a `TreeMap` makes the hash independent of the order of the
        // arguments.
        md.update(new TreeMap<>(O).toString().getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

}
