package com.jalratro.hall.build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager;
import org.apache.maven.model.Dependency;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositoryException;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.resolution.ArtifactResult;
import org.eclipse.aether.resolution.VersionRangeRequest;
import org.eclipse.aether.util.version.GenericVersionScheme;
import org.eclipse.aether.version.InvalidVersionSpecificationException;

/**
 * Resolves the Android library graph the way Gradle does (Maven cannot: .aar dependencies declared without a type,
 * exact ranges such as [1.11.4], Kotlin Multiplatform roots whose Android classes live in another module):
 * highest version wins, the project's dependencyManagement (BOMs) is enforced at every depth, the POM
 * dependencyManagement of graph members raises versions already in the graph, KMP roots are replaced by their
 * androidJvm/jvm runtime variant from the Gradle .module file. Each .aar is unpacked under
 * target/android/aars and its jars join the project's resolved artifacts, so that kotlinc, javac and surefire see them.
 */
@Mojo(name = "resolve", defaultPhase = LifecyclePhase.INITIALIZE, requiresDependencyResolution = ResolutionScope.TEST,
        threadSafe = true)
public class ResolveMojo extends AbstractMojo {
    /**
     * A higher index is a wider scope, and scopes only ever move right.
     */
    private static final List<String> SCOPES = List.of("test", "runtime", "compile"); // weakest first
    private static final GenericVersionScheme VERSIONS = new GenericVersionScheme();
    private static final Pattern PACKAGING = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>");
    /**
     * Matches only a single-version range like "[1.11.4]". A comma or parenthesis makes it a real
     * range for norm.
     */
    private static final Pattern EXACT = Pattern.compile("\\[([^,\\[\\]()]+)]");
    /**
     * DOTALL and the lazy [^>]* keep the match inside the opening manifest tag, even across lines.
     * AaptMojo uses it too.
     */
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;
    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true)
    private RepositorySystemSession session;
    @Component
    private RepositorySystem system;
    @Component
    private ArtifactHandlerManager handlers;

    /** Android libraries for the main code: G:A (version from dependencyManagement) or G:A:V. */
    @Parameter
    private List<String> libraries = new ArrayList<>();
    /** Android libraries for the tests only. */
    @Parameter
    private List<String> testLibraries = new ArrayList<>();
    /** G:A to leave out of the graph. */
    @Parameter
    private List<String> excludes = new ArrayList<>();
    @Parameter(defaultValue = "${project.build.directory}/android", readonly = true)
    private File outputDirectory;

    private record Dep(String g, String a, String v, String scope, boolean optional) {
        String ga() { return g + ":" + a; }
    }

    /** What a POM (and its .module file) says: packaging, dependencies, managed versions, KMP redirect (or null). */
    private record Pom(String packaging, List<Dep> deps, List<Dep> managed, List<Dep> redirect) {}

    private static final class Node {
        final String g, a, v;
        final Node via;
        String scope;
        Pom pom;

        Node(String g, String a, String v, String scope, Node via) {
            this.g = g; this.a = a; this.v = v; this.scope = scope; this.via = via;
        }
        String ga() { return g + ":" + a; }
        String gav() { return g + ":" + a + ":" + v; }
    }

    private List<RemoteRepository> repos;
    /**
     * Keyed by G:A:V and kept across collection rounds, so each POM is read once.
     */
    private final Map<String, Pom> poms = new HashMap<>();
    /**
     * Maps G:A to the version that wins at every depth. It is filled from dependencyManagement
     * (the first entry wins), then overridden by G:A:V library entries.
     */
    private final Map<String, String> enforced = new HashMap<>();
    // state of one collection round
    private Map<String, Node> nodes;
    private Map<String, List<String>> requested;
    private Deque<Node> queue;

    @Override
    public void execute() throws MojoExecutionException {
        long start = System.currentTimeMillis();
        repos = project.getRemoteProjectRepositories();
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                enforced.putIfAbsent(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
            }
        }
        List<Dep> roots = new ArrayList<>();
        addRoots(roots, libraries, "compile");
        addRoots(roots, testLibraries, "test");
        Map<String, org.apache.maven.artifact.Artifact> maven = new HashMap<>();
        for (org.apache.maven.artifact.Artifact a : project.getArtifacts()) {
            // aar artifacts that Maven resolved are re-resolved through the Android graph. A scope
            // other than the three in SCOPES becomes compile.
            if ("aar".equals(a.getType())) {
                String scope = SCOPES.contains(a.getScope()) ? a.getScope() : "compile";
                roots.add(new Dep(a.getGroupId(), a.getArtifactId(), a.getBaseVersion(), scope, false));
            } else {
                // Non-aar artifacts Maven already has. Graph nodes found here are left to Maven
                // below.
                maven.put(a.getGroupId() + ":" + a.getArtifactId(), a);
            }
        }

        // collect until no version moves any more
        Map<String, String> selected = new HashMap<>();
        Set<String> raisedByConstraint = new HashSet<>();
        int round = 0;
        // Versions only rise between rounds: each takes the max of the requests and the previous
        // selection, then any higher constraint. Enforced versions are fixed. A round is stable
        // when every node was collected at the version it would now get.
        while (true) {
            if (++round > 50) throw new MojoExecutionException("Android graph does not settle after 50 collections");
            Map<String, String> constraints = collect(roots, selected);
            Map<String, String> next = new HashMap<>();
            boolean stable = true;
            for (Node n : nodes.values()) {
                String v = enforced.get(n.ga());
                if (v == null) {
                    v = max(max(requested.get(n.ga())), selected.get(n.ga()));
                    String c = constraints.get(n.ga());
                    if (c != null && cmp(c, v) > 0) {
                        v = c;
                        raisedByConstraint.add(n.ga());
                    }
                }
                next.put(n.ga(), v);
                // n.v is the version the node was visited with in this round.
                stable &= v.equals(n.v);
            }
            selected = next;
            if (stable) break;
        }

        // report, and ask the resolver for every file Maven does not have already
        List<String> report = new ArrayList<>();
        List<Node> fileNodes = new ArrayList<>();
        List<ArtifactRequest> requests = new ArrayList<>();
        int redirects = 0;
        for (Node n : nodes.values()) {
            Pom p = n.pom;
            // A KMP root has no file of its own; its redirect targets are separate nodes.
            if (p.redirect() != null) {
                redirects++;
                report.add(String.format("%-8s %s -> %s", n.scope, n.gav(),
                        p.redirect().stream().map(d -> d.ga() + (d.v() == null ? "" : ":" + d.v())).sorted().toList()));
                continue;
            }
            // Any other packaging, e.g. bundle, is fetched as a jar.
            String ext = "aar".equals(p.packaging()) ? "aar" : "pom".equals(p.packaging()) ? "pom" : "jar";
            String mark = enforced.containsKey(n.ga()) ? " (enforced)" : raisedByConstraint.contains(n.ga()) ? " (constraint)" : "";
            report.add(String.format("%-8s %s:%s:%s:%s%s", n.scope, n.g, n.a, ext, n.v, mark));
            // pom-packaged modules have no file to add.
            if (ext.equals("pom")) continue;
            org.apache.maven.artifact.Artifact known = maven.get(n.ga());
            if (known != null) { // left to Maven
                // Maven's version is kept. The warning only reports which version the graph
                // wanted.
                if (cmp(n.v, known.getBaseVersion()) > 0) {
                    getLog().warn(n.ga() + ": Maven resolved " + known.getBaseVersion() + " but the Android graph wants "
                            + n.v + " (needed by " + path(n) + "); manage the version in <dependencyManagement>");
                }
                // Only widens the scope. A known scope outside SCOPES, such as provided, is left
                // alone.
                if (SCOPES.contains(known.getScope()) && SCOPES.indexOf(n.scope) > SCOPES.indexOf(known.getScope())) {
                    known.setScope(n.scope);
                }
                continue;
            }
            fileNodes.add(n);
            requests.add(new ArtifactRequest(new DefaultArtifact(n.g, n.a, ext, n.v), repos, null));
        }
        List<ArtifactResult> results;
        try {
            // Results come back in request order, so index i pairs with fileNodes.get(i) here and
            // in the error report.
            results = system.resolveArtifacts(session, requests);
        } catch (ArtifactResolutionException e) {
            StringBuilder sb = new StringBuilder("Cannot resolve Android dependencies:");
            for (int i = 0; i < e.getResults().size(); i++) {
                if (!e.getResults().get(i).isResolved()) {
                    sb.append("\n  ").append(fileNodes.get(i).gav()).append(" needed by ").append(path(fileNodes.get(i)));
                }
            }
            throw new MojoExecutionException(sb.toString(), e);
        }

        // unpack the aars and put every jar on the classpath in its scope
        Set<org.apache.maven.artifact.Artifact> artifacts = new LinkedHashSet<>();
        for (org.apache.maven.artifact.Artifact a : project.getArtifacts()) {
            // The aar artifacts are dropped and replaced by the jars unpacked from them.
            if (!"aar".equals(a.getType())) artifacts.add(a);
        }
        List<String> tsv = new ArrayList<>();
        int aars = 0;
        try {
            for (int i = 0; i < fileNodes.size(); i++) {
                Node n = fileNodes.get(i);
                File file = results.get(i).getArtifact().getFile();
                if (!file.getName().endsWith(".aar")) {
                    addJar(artifacts, n, null, file);
                    continue;
                }
                aars++;
                File dir = unpack(n, file);
                addJar(artifacts, n, null, new File(dir, "classes.jar"));
                // Sorted for a stable classpath order. Each extra jar gets the classifier
                // libs-<name> so it does not collide with classes.jar.
                File[] libs = new File(dir, "libs").listFiles((d, name) -> name.endsWith(".jar"));
                if (libs != null) {
                    Arrays.sort(libs);
                    for (File lib : libs) addJar(artifacts, n, "libs-" + lib.getName().replace(".jar", ""), lib);
                }
                File manifest = new File(dir, "AndroidManifest.xml");
                Matcher m = MANIFEST_PACKAGE.matcher(manifest.isFile() ? Files.readString(manifest.toPath()) : "");
                // One line per aar, in the nodes' insertion order, which is breadth-first from the
                // roots. AaptMojo relies on this as the nearest-first resource order.
                tsv.add(String.join("\t", n.gav(), m.find() ? m.group(1) : "-", existing(dir, "res"),
                        existing(dir, "R.txt"), existing(dir, "assets")));
            }
            Files.createDirectories(outputDirectory.toPath());
            Files.write(new File(outputDirectory, "dependencies.txt").toPath(), report);
            Files.write(new File(outputDirectory, "libraries.tsv").toPath(), tsv);
        } catch (IOException e) {
            throw new MojoExecutionException("Cannot unpack Android libraries: " + e.getMessage(), e);
        }
        project.setResolvedArtifacts(artifacts);
        getLog().info(String.format("Android graph: %d modules (%d aar, %d KMP redirects) after %d collections, "
                        + "%d files added to the classpath, %d ms; see %s", nodes.size(), aars, redirects, round,
                fileNodes.size(), System.currentTimeMillis() - start, new File(outputDirectory, "dependencies.txt")));
    }

    private void addRoots(List<Dep> roots, List<String> coordinates, String scope) throws MojoExecutionException {
        for (String c : coordinates) {
            String[] p = c.trim().split(":");
            if (p.length < 2 || p.length > 3) throw new MojoExecutionException("Library must be G:A or G:A:V: " + c);
            String ga = p[0] + ":" + p[1];
            // An explicit version overrides dependencyManagement and is enforced at every depth.
            if (p.length == 3) enforced.put(ga, p[2]);
            if (enforced.get(ga) == null) {
                throw new MojoExecutionException("No version for " + c + ": write G:A:V or manage it in <dependencyManagement>");
            }
            roots.add(new Dep(p[0], p[1], enforced.get(ga), scope, false));
        }
    }

    /** One collection from the roots with the versions selected so far; returns the constraints met on the way. */
    private Map<String, String> collect(List<Dep> roots, Map<String, String> selected) throws MojoExecutionException {
        nodes = new LinkedHashMap<>();
        requested = new HashMap<>();
        queue = new ArrayDeque<>();
        // Roots are visited first, so they come first in breadth-first order.
        for (Dep r : roots) visit(r, r.scope(), null, selected);
        while (!queue.isEmpty()) {
            Node n = queue.poll();
            n.pom = pom(n);
            for (Dep d : n.pom.redirect() != null ? n.pom.redirect() : n.pom.deps()) {
                // Optional dependencies and the test, provided and system scopes are not followed.
                // "" is an unset scope, treated as compile.
                if (d.optional() || !Set.of("", "compile", "runtime").contains(d.scope())) continue; // test, provided, system
                // test stays test, and a runtime edge narrows to runtime. Otherwise the parent's
                // scope carries over, so a compile parent with a runtime dependency gives runtime.
                String scope = n.scope.equals("test") ? "test" : d.scope().equals("runtime") ? "runtime" : n.scope;
                visit(d, scope, n, selected);
            }
        }
        Map<String, String> constraints = new HashMap<>();
        for (Node n : nodes.values()) {
            for (Dep m : n.pom.managed()) {
                // Managed versions from any graph member apply only to modules already in the
                // graph. The highest one wins, and it can only raise a version.
                if (m.v() != null && nodes.containsKey(m.ga())) constraints.merge(m.ga(), norm(m), ResolveMojo::max);
            }
        }
        return constraints;
    }

    private void visit(Dep d, String scope, Node via, Map<String, String> selected) throws MojoExecutionException {
        // && binds tighter than ||: the check skips an unversioned, unmanaged dependency, or any
        // excluded one. An excluded module's dependencies are never reached through it.
        if (d.v() == null && !enforced.containsKey(d.ga()) || excludes.contains(d.ga())) return;
        String v = d.v() == null ? null : norm(d);
        if (v != null) requested.computeIfAbsent(d.ga(), k -> new ArrayList<>()).add(v);
        Node n = nodes.get(d.ga());
        if (n == null) {
            // The first visit fixes the node's version for this round. Later requests are only
            // recorded and take effect in the next round.
            String chosen = enforced.containsKey(d.ga()) ? enforced.get(d.ga()) : selected.getOrDefault(d.ga(), v);
            n = new Node(d.g(), d.a(), chosen, scope, via);
            nodes.put(d.ga(), n);
            queue.add(n);
        } else if (SCOPES.indexOf(scope) > SCOPES.indexOf(n.scope)) {
            n.scope = scope;
            queue.add(n);
        }
    }

    private Pom pom(Node n) throws MojoExecutionException {
        Pom p = poms.get(n.gav());
        if (p != null) return p;
        try {
            File file = system.resolveArtifact(session, new ArtifactRequest(new DefaultArtifact(n.g, n.a, "pom", n.v), repos,
                    null)).getArtifact().getFile();
            String text = Files.readString(file.toPath());
            // Comments are stripped so that a commented-out packaging element does not match. With
            // no element, the packaging is jar.
            Matcher m = PACKAGING.matcher(text.replaceAll("(?s)<!--.*?-->", ""));
            String packaging = m.find() ? m.group(1) : "jar";
            ArtifactDescriptorResult r = system.readArtifactDescriptor(session,
                    new ArtifactDescriptorRequest(new DefaultArtifact(n.g, n.a, "pom", n.v), repos, null));
            // Only POMs containing this marker text are checked for a KMP redirect.
            List<Dep> redirect = text.contains("published-with-gradle-metadata") ? redirect(n) : null;
            p = new Pom(packaging, deps(r.getDependencies()), deps(r.getManagedDependencies()), redirect);
        } catch (RepositoryException | IOException e) {
            throw new MojoExecutionException("Cannot read the POM of " + n.gav() + " (needed by " + path(n) + "): "
                    + e.getMessage(), e);
        }
        poms.put(n.gav(), p);
        return p;
    }

    private static List<Dep> deps(List<org.eclipse.aether.graph.Dependency> list) {
        return list.stream().map(d -> new Dep(d.getArtifact().getGroupId(), d.getArtifact().getArtifactId(),
                d.getArtifact().getVersion(), d.getScope() == null ? "" : d.getScope(), d.isOptional())).toList();
    }

    /** The Gradle module metadata's androidJvm (else jvm) runtime variant, if it lives elsewhere; else null. */
    private List<Dep> redirect(Node n) throws IOException {
        File file;
        try {
            file = system.resolveArtifact(session, new ArtifactRequest(new DefaultArtifact(n.g, n.a, "module", n.v), repos,
                    null)).getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            // Without a .module file, the POM's own dependencies are used.
            return null;
        }
        Map<?, ?> module = (Map<?, ?>) Json.parse(Files.readString(file.toPath()));
        // androidJvm is tried over all variants before jvm.
        for (String platform : List.of("androidJvm", "jvm")) {
            for (Object o : (List<?>) module.get("variants")) {
                Map<?, ?> variant = (Map<?, ?>) o;
                Map<?, ?> attributes = (Map<?, ?>) variant.get("attributes");
                if (attributes == null || !platform.equals(attributes.get("org.jetbrains.kotlin.platform.type"))
                        || !String.valueOf(attributes.get("org.gradle.usage")).contains("runtime")) continue;
                Map<?, ?> at = (Map<?, ?>) variant.get("available-at");
                // The variant lives in another module, and that module replaces this one.
                if (at != null) {
                    return List.of(new Dep((String) at.get("group"), (String) at.get("module"), (String) at.get("version"),
                            "compile", false));
                }
                List<?> files = (List<?>) variant.get("files");
                if (files != null && !files.isEmpty()) return null; // this module is the JVM/Android one
                List<Dep> deps = new ArrayList<>();
                for (Object od : variant.get("dependencies") == null ? List.of() : (List<?>) variant.get("dependencies")) {
                    Map<?, ?> d = (Map<?, ?>) od;
                    Map<?, ?> version = (Map<?, ?>) d.get("version");
                    // strictly beats requires, which beats prefers. With none set, v stays null
                    // and visit skips the dependency unless its version is managed.
                    String v = version == null ? null : (String) (version.get("strictly") != null ? version.get("strictly")
                            : version.get("requires") != null ? version.get("requires") : version.get("prefers"));
                    deps.add(new Dep((String) d.get("group"), (String) d.get("module"), v, "compile", false));
                }
                // The first matching variant decides; later ones are not looked at.
                return deps;
            }
        }
        return null;
    }

    /** Exact ranges [1.2.3] become 1.2.3; other ranges the highest version that the repositories have. */
    private String norm(Dep d) throws MojoExecutionException {
        String v = d.v().trim();
        Matcher m = EXACT.matcher(v);
        if (m.matches()) return m.group(1).trim();
        // Plain versions pass through. Any other range, e.g. "[1.0,2.0)", resolves to the highest
        // version the repositories hold.
        if (!v.startsWith("[") && !v.startsWith("(")) return v;
        try {
            // Version objects from Maven core: only ever used through toString()
            Object highest = system.resolveVersionRange(session, new VersionRangeRequest(
                    new DefaultArtifact(d.ga() + ":" + v), repos, null)).getHighestVersion();
            if (highest != null) return highest.toString();
        } catch (RepositoryException e) {
            throw new MojoExecutionException("Cannot resolve version range " + v + ": " + e.getMessage(), e);
        }
        throw new MojoExecutionException("No version in range " + v);
    }

    private static int cmp(String a, String b) {
        try {
            return VERSIONS.parseVersion(a).compareTo(VERSIONS.parseVersion(b));
        } catch (InvalidVersionSpecificationException e) {
            // Falls back to plain string order for versions the scheme rejects.
            return a.compareTo(b);
        }
    }

    private static String max(String a, String b) {
        // null means no version, and a tie keeps a.
        return a == null ? b : b == null ? a : cmp(a, b) >= 0 ? a : b;
    }

    private static String max(List<String> versions) {
        String best = null;
        for (String v : versions == null ? List.<String>of() : versions) best = max(best, v);
        return best;
    }

    private static String path(Node n) {
        StringBuilder sb = new StringBuilder();
        // Follows the first path that reached the node, nearest parent first.
        for (Node p = n.via; p != null; p = p.via) sb.append(sb.length() == 0 ? "" : " <- ").append(p.gav());
        return sb.length() == 0 ? "the project" : sb.toString();
    }

    private void addJar(Set<org.apache.maven.artifact.Artifact> artifacts, Node n, String classifier, File jar) {
        // An aar without classes.jar adds nothing.
        if (!jar.isFile()) return;
        org.apache.maven.artifact.Artifact a = new org.apache.maven.artifact.DefaultArtifact(n.g, n.a, n.v, n.scope, "jar",
                classifier, handlers.getArtifactHandler("jar"));
        a.setFile(jar);
        a.setResolved(true);
        artifacts.add(a);
    }

    /** Unpacks an aar (without jni/) once per version into target/android/aars/group/artifact-version. */
    private File unpack(Node n, File aar) throws IOException {
        Path dir = outputDirectory.toPath().resolve("aars/" + n.g + "/" + n.a + "-" + n.v);
        Path done = dir.resolve(".unpacked");
        // The marker is written last, so an interrupted unpack is redone. Once the marker exists,
        // the directory for this version is reused.
        if (Files.exists(done)) return dir.toFile();
        try (InputStream in = Files.newInputStream(aar.toPath()); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path target = dir.resolve(e.getName()).normalize();
                // jni/ is left out, and entries whose normalized path leaves dir are skipped.
                if (e.getName().startsWith("jni/") || !target.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zip, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.writeString(done, aar.getPath(), StandardCharsets.UTF_8);
        return dir.toFile();
    }

    private static String existing(File dir, String name) {
        File f = new File(dir, name);
        // "-" is the placeholder AaptMojo tests for.
        return f.exists() ? f.getAbsolutePath() : "-";
    }

    /** Just enough JSON for Gradle module metadata: objects, arrays, strings, numbers, literals. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        /**
         * Expects well-formed input. Numbers become Double, and the null literal becomes null.
         */
        static Object parse(String s) { return new Json(s).value(); }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                if (close('}')) return map;
                // The separator after each key is skipped without checking. The loop condition
                // consumes either ',' or the closing brace.
                do { ws(); String k = string(); ws(); i++; /* : */ map.put(k, value()); ws(); } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                if (close(']')) return list;
                do { list.add(value()); ws(); } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') return string();
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("null") ? null : t.equals("true") || t.equals("false") ? Boolean.valueOf(t) : Double.valueOf(t);
        }

        /**
         * Steps past the opening bracket. Returns true, with the closer consumed, when the
         * container is empty.
         */
        private boolean close(char c) {
            i++;
            ws();
            if (s.charAt(i) != c) return false;
            i++;
            return true;
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            for (i++; s.charAt(i) != '"'; i++) {
                char c = s.charAt(i);
                if (c != '\\') { sb.append(c); continue; }
                c = s.charAt(++i);
                switch (c) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> { sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                    default -> sb.append(c);
                }
            }
            i++;
            return sb.toString();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
