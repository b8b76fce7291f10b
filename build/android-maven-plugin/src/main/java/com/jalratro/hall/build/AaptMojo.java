package com.jalratro.hall.build;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.maven.artifact.Artifact;
import org.apache.maven.model.Resource;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;

/**
 * Compiles the app's and the libraries' resources with Debian's aapt (1, API 29) into the app's R class and a
 * resources apk, writes non-transitive library R classes with the app's final ids, and the
 * com/android/tools/test_config.properties that points Robolectric at manifest, apk and package.
 */
@Mojo(name = "aapt", defaultPhase = LifecyclePhase.GENERATE_SOURCES, requiresDependencyResolution = ResolutionScope.COMPILE,
        threadSafe = true)
public class AaptMojo extends AbstractMojo {
    /**
     * Matches one line of "aapt dump resources" for a framework entry. Group 3 is the hex flags
     * word that publicFrameworkResources tests.
     */
    private static final Pattern SPEC = Pattern.compile("spec resource 0x[0-9a-f]+ android:([^/]+)/([^:]+): flags=0x([0-9a-f]+)");

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;
    /** The app's manifest; when absent a minimal one with packageName is generated. */
    @Parameter(defaultValue = "${project.basedir}/src/main/AndroidManifest.xml")
    private File manifest;
    @Parameter(defaultValue = "${project.basedir}/src/main/res")
    private File resourceDirectory;
    @Parameter(defaultValue = "${project.basedir}/src/main/assets")
    private File assetsDirectory;
    /** The app's package; default: the manifest's package attribute. */
    @Parameter
    private String packageName;
    @Parameter(defaultValue = "aapt")
    private String aapt;
    @Parameter(defaultValue = "/usr/share/android-framework-res/framework-res.apk")
    private File frameworkRes;
    @Parameter(defaultValue = "${project.build.directory}/android", readonly = true)
    private File androidDir;
    @Parameter(defaultValue = "${project.build.directory}/generated-sources/aapt", readonly = true)
    private File generatedSources;
    @Parameter(defaultValue = "${project.build.directory}/generated-test-resources/android", readonly = true)
    private File generatedTestResources;

    @Override
    public void execute() throws MojoExecutionException {
        long start = System.currentTimeMillis();
        try {
            Files.createDirectories(androidDir.toPath());
            // Absolute and normalized because this path goes into test_config.properties and must
            // resolve from any working directory.
            File mf = manifest.toPath().toAbsolutePath().normalize().toFile();
            String pkg = packageName;
            // An explicit packageName wins. The manifest's package attribute only fills in when
            // none is set.
            if (mf.isFile()) {
                Matcher m = ResolveMojo.MANIFEST_PACKAGE.matcher(Files.readString(mf.toPath()));
                if (pkg == null && m.find()) pkg = m.group(1);
            } else {
                // With no manifest and no packageName nothing is written here, and the check below
                // fails the build.
                mf = new File(androidDir, "AndroidManifest.xml");
                if (pkg != null) Files.writeString(mf.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\"/>\n");
            }
            // The package is needed for the R classes and the Robolectric config, so there is no
            // fallback.
            if (pkg == null) throw new MojoExecutionException("No package: set <packageName> or package=\"...\" in " + manifest);

            // filtered library res, nearest library first (the order of libraries.tsv)
            List<String[]> libs = new ArrayList<>();
            // Written by the resolve goal as tab-separated columns: G:A:V, manifest package, res
            // dir, R.txt, assets dir. An absent column is "-", and a missing file means no
            // libraries.
            Path tsv = androidDir.toPath().resolve("libraries.tsv");
            if (Files.exists(tsv)) for (String line : Files.readAllLines(tsv)) libs.add(line.split("\t"));
            // aapt 1 lets the first of several -S directories win, so the app's res comes first
            // and the libraries follow in tsv order, nearest first. -m puts R.java under package
            // directories inside -J.
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M",
                    mf.getAbsolutePath(), "-I", frameworkRes.getAbsolutePath()));
            if (resourceDirectory.isDirectory()) cmd.addAll(List.of("-S", resourceDirectory.getAbsolutePath()));
            Set<String> publicFramework = null;
            List<String> filterLog = new ArrayList<>();
            for (String[] lib : libs) {
                // A library without res/ adds no -S directory but can still get an R class from
                // its R.txt.
                if (lib[2].equals("-")) continue;
                String[] gav = lib[0].split(":");
                // One filtered copy per G:A:V, e.g. res/g/a-1.0 for g:a:1.0.
                Path out = androidDir.toPath().resolve("res/" + gav[0] + "/" + gav[1] + "-" + gav[2]);
                Path log = Path.of(out + ".log");
                // The log is written only after the copy has finished, so it marks a complete
                // copy. An interrupted copy is wiped by delete and redone on the next run.
                if (!Files.exists(log)) { // once per library version
                    // The framework dump runs at most once per build, and only when some library
                    // needs filtering.
                    if (publicFramework == null) publicFramework = publicFrameworkResources();
                    List<String> entries = new ArrayList<>();
                    delete(out);
                    Files.createDirectories(out);
                    new ResFilter(publicFramework, entries).copy(Path.of(lib[2]), out);
                    Files.write(log, entries);
                }
                // Cached logs are replayed so that res-filter.log always covers every library, not
                // just those filtered in this run.
                for (String entry : Files.readAllLines(log)) filterLog.add(lib[0] + ": " + entry);
                cmd.addAll(List.of("-S", out.toString()));
            }
            Files.write(androidDir.toPath().resolve("res-filter.log"), filterLog);
            if (assetsDirectory.isDirectory()) cmd.addAll(List.of("-A", assetsDirectory.getAbsolutePath()));
            File apk = new File(androidDir, "resources.ap_");
            // Cleared each run so R classes of libraries no longer in the graph do not survive.
            delete(generatedSources.toPath());
            Files.createDirectories(generatedSources.toPath());
            // --output-text-symbols writes R.txt into androidDir. writeLibraryRClasses reads the
            // final ids from it.
            cmd.addAll(List.of("-J", generatedSources.getAbsolutePath(), "-F", apk.getAbsolutePath(),
                    "--output-text-symbols", androidDir.getAbsolutePath()));
            // run throws on a non-zero exit, so aapt.log is only written after aapt succeeded.
            String output = run(cmd);
            Files.writeString(androidDir.toPath().resolve("aapt.log"), String.join(" ", cmd) + "\n" + output);
            project.addCompileSourceRoot(generatedSources.getAbsolutePath());

            // Must follow aapt: it needs the R.txt just written, and it writes into
            // generatedSources after the clear above.
            int classes = writeLibraryRClasses(pkg, libs);

            // Robolectric looks this file up on the test classpath, which is why its directory is
            // added as a test resource.
            Path config = generatedTestResources.toPath().resolve("com/android/tools/test_config.properties");
            Files.createDirectories(config.getParent());
            Files.writeString(config, "android_merged_manifest=" + mf.getAbsolutePath() + "\nandroid_resource_apk="
                    + apk.getAbsolutePath() + "\nandroid_custom_package=" + pkg + "\n");
            Resource resource = new Resource();
            resource.setDirectory(generatedTestResources.getAbsolutePath());
            project.addTestResource(resource);
            getLog().info(String.format("aapt: %d libraries, %d library R classes, %d res-filter entries, %d ms", libs.size(),
                    classes, filterLog.size(), System.currentTimeMillis() - start));
        } catch (IOException e) {
            throw new MojoExecutionException("aapt step failed: " + e.getMessage(), e);
        }
    }

    private Set<String> publicFrameworkResources() throws IOException, MojoExecutionException {
        Set<String> result = new HashSet<>();
        Matcher m = SPEC.matcher(run(List.of(aapt, "dump", "resources", frameworkRes.getAbsolutePath())));
        while (m.find()) {
            // Only entries whose flags have bit 0x40000000 set are kept. Keys look like
            // "attr/name", the same "type/name" form that ResFilter looks up.
            if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) result.add(m.group(1) + "/" + m.group(2));
        }
        return result;
    }

    private String run(List<String> cmd) throws IOException, MojoExecutionException {
        // stderr is merged and the whole output is read before waitFor, so a full pipe cannot
        // stall the child.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                // Only the tool and subcommand, e.g. "aapt package", head the message; the full
                // output follows.
                throw new MojoExecutionException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + output);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, because catching the exception cleared
            // it.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return output;
    }

    /** R.txt as read: "type/name" -> value, styleable arrays as lists of ids. */
    private record RTxt(Map<String, String> values, Map<String, List<Integer>> arrays) {
        /**
         * Lines are "int <type> <name> <value>" or "int[] styleable <name> { ids }". The split
         * limit of 4 keeps the brace list in one field. Styleable indexes are ordinary "int
         * styleable Array_attr N" lines and land in values.
         */
        static RTxt read(Path file) throws IOException {
            RTxt r = new RTxt(new LinkedHashMap<>(), new LinkedHashMap<>());
            for (String line : Files.readAllLines(file)) {
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    List<Integer> ids = new ArrayList<>();
                    // Integer.decode accepts the 0x form, so "{ 0x7f010000, 0x7f010001 }" gives
                    // two ids and "{ }" gives an empty list.
                    for (String id : f[3].replaceAll("[{}\\s]", "").split(",")) if (!id.isEmpty()) ids.add(Integer.decode(id));
                    // Keyed by array name alone, since only styleables have int[] lines.
                    r.arrays.put(f[2], ids);
                } else {
                    r.values.put(f[1] + "/" + f[2], f[3]);
                }
            }
            return r;
        }
    }

    /** One R class per library package with just that library's symbols, at the app's final ids. */
    private int writeLibraryRClasses(String appPackage, List<String[]> libs) throws IOException {
        RTxt app = RTxt.read(androidDir.toPath().resolve("R.txt"));
        // The TreeMap keeps the generated classes in a stable order. Libraries that share a
        // package are merged into one R.
        Map<String, List<String[]>> byPackage = new TreeMap<>();
        for (String[] lib : libs) {
            // A library needs both an R.txt and a manifest package. The app's own package is
            // skipped because aapt already wrote that R.
            if (!lib[3].equals("-") && !lib[1].equals("-") && !lib[1].equals(appPackage)) {
                byPackage.computeIfAbsent(lib[1], k -> new ArrayList<>()).add(lib);
            }
        }
        List<String> missing = new ArrayList<>();
        int written = 0;
        for (Map.Entry<String, List<String[]>> e : byPackage.entrySet()) {
            String pkg = e.getKey();
            Map<String, Map<String, String>> types = new TreeMap<>(); // type -> name -> declaration
            StringBuilder from = new StringBuilder();
            for (String[] lib : e.getValue()) {
                from.append(' ').append(lib[0]);
                RTxt r = RTxt.read(Path.of(lib[3]));
                // Created up front. Empty type maps are skipped when writing.
                Map<String, String> styleable = types.computeIfAbsent("styleable", k -> new TreeMap<>());
                for (Map.Entry<String, String> s : r.values.entrySet()) {
                    String type = s.getKey().substring(0, s.getKey().indexOf('/'));
                    String name = s.getKey().substring(type.length() + 1);
                    // Styleable indexes are positions in the arrays built below, not values to
                    // copy.
                    if (type.equals("styleable")) continue;
                    // Ids come only from the app's R.txt; the library's own values are never used.
                    String value = app.values.get(s.getKey());
                    if (value == null) {
                        missing.add(pkg + " " + type + " " + name);
                    } else {
                        types.computeIfAbsent(type, k -> new TreeMap<>()).put(name, "public static final int " + name + " = " + value + ";");
                    }
                }
                for (String array : r.arrays.keySet()) {
                    // the library's own attrs of this styleable, with the app's ids (or android-all's for android:)
                    List<Object[]> attrs = new ArrayList<>(); // {child, id}
                    for (String key : r.values.keySet()) {
                        // substring(10) drops "styleable/". The owner check keeps "Foo_Bar_baz"
                        // out of array Foo when a Foo_Bar array also exists.
                        if (!key.startsWith("styleable/" + array + "_") || !owner(key.substring(10), r.arrays.keySet()).equals(array)) continue;
                        // 11 + length drops "styleable/", the array name and its underscore.
                        String child = key.substring(11 + array.length());
                        String index = app.values.get(key);
                        List<Integer> ids = app.arrays.get(array);
                        // The app's index for this entry points into the app's array of the same
                        // name. An android_ attr the app lacks is looked up in android-all
                        // instead.
                        Integer id = index != null && ids != null ? ids.get(Integer.parseInt(index))
                                : child.startsWith("android_") ? androidAttr(child.substring(8)) : null;
                        if (id == null) missing.add(pkg + " styleable " + array + "_" + child);
                        else attrs.add(new Object[] {child, id});
                    }
                    // The array is sorted by id, and each index constant is the attr's position in
                    // it. For example, ids 0x7f010005 and 0x01010000 give { 0x01010000, 0x7f010005
                    // } with the 0x7f attr at index 1. These indexes can differ from the app's,
                    // because only the library's own attrs are kept.
                    attrs.sort(Comparator.comparing(a -> (Integer) a[1]));
                    StringBuilder arr = new StringBuilder("public static final int[] " + array + " = {");
                    for (int i = 0; i < attrs.size(); i++) {
                        arr.append(i == 0 ? " " : ", ").append(String.format("0x%08x", (Integer) attrs.get(i)[1]));
                        styleable.put(array + "_" + attrs.get(i)[0], "public static final int " + array + "_" + attrs.get(i)[0] + " = " + i + ";");
                    }
                    styleable.put(array, arr.append(" };").toString());
                }
            }
            // A package whose symbols all went missing gets no R class.
            if (types.values().stream().allMatch(Map::isEmpty)) continue;
            written++;
            StringBuilder java = new StringBuilder("/* Generated by hall-android:aapt: R of" + from
                    + ", the app's final ids. */\npackage " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                if (t.getValue().isEmpty()) continue;
                java.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (String decl : t.getValue().values()) java.append("        ").append(decl).append('\n');
                java.append("    }\n");
            }
            Path file = generatedSources.toPath().resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        // Written even when empty, so a list from an earlier run does not remain.
        Files.write(androidDir.toPath().resolve("missing-symbols.txt"), missing);
        if (!missing.isEmpty()) getLog().warn(missing.size() + " library R symbols have no value; see missing-symbols.txt");
        return written;
    }

    /** The styleable array a child entry (Array_attr) belongs to: the longest array name that prefixes it. */
    private static String owner(String child, Set<String> arrays) {
        String best = "";
        // Returns "" when no array name prefixes the child.
        for (String a : arrays) if (child.startsWith(a + "_") && a.length() > best.length()) best = a;
        return best;
    }

    /**
     * Filled lazily by androidAttr. It stays empty when no android-all artifact is resolved.
     */
    private Map<String, Integer> androidAttrs;

    /** An android:attr id at the API level of android-all on the classpath (attrs newer than framework-res.apk). */
    private Integer androidAttr(String name) throws IOException {
        if (androidAttrs == null) {
            androidAttrs = new HashMap<>();
            for (Artifact a : project.getArtifacts()) {
                if (!a.getGroupId().equals("org.robolectric") || !a.getArtifactId().startsWith("android-all")) continue;
                // A null parent keeps android.R$attr from being found on the plugin's own
                // classpath. Only the first android-all artifact is read; a failure is logged and
                // leaves the map empty.
                try (URLClassLoader loader = new URLClassLoader(new URL[] {a.getFile().toURI().toURL()}, null)) {
                    for (java.lang.reflect.Field f : Class.forName("android.R$attr", true, loader).getFields()) {
                        // The fields are static, so no instance is needed.
                        androidAttrs.put(f.getName(), f.getInt(null));
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    getLog().warn("Cannot read android.R$attr from " + a.getFile() + ": " + e);
                }
                break;
            }
        }
        return androidAttrs.get(name);
    }

    private static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse path order deletes children before their directories.
            for (Path p : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
