package com.jalratro.hall.build;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/**
 * Compiles only the sources that are not named in the exclude list: every other file of the source directory is
 * hard-linked (or copied) into target/kept-sources, which replaces the source directory as compile source root.
 */
@Mojo(name = "sources", defaultPhase = LifecyclePhase.GENERATE_SOURCES, threadSafe = true)
public class SourcesMojo extends AbstractMojo {
    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;
    /** Paths relative to the source directory (a directory stands for all files under it); # comments. */
    @Parameter
    private File excludeList;
    /** More source roots to compile, e.g. ../stubs/android. */
    @Parameter
    private List<File> extraSourceDirs = new ArrayList<>();
    @Parameter(defaultValue = "${project.build.directory}/kept-sources", readonly = true)
    private File outputDirectory;

    @Override
    public void execute() throws MojoExecutionException, MojoFailureException {
        Path src = Path.of(project.getBuild().getSourceDirectory()).toAbsolutePath().normalize();
        Path out = outputDirectory.toPath();
        Set<String> excluded = new LinkedHashSet<>();
        try {
            if (excludeList != null) {
                if (!excludeList.isFile()) throw new MojoFailureException("Exclude list " + excludeList + " does not exist");
                for (String line : Files.readAllLines(excludeList.toPath())) {
                    String p = line.strip().replace('\\', '/');
                    if (p.isEmpty() || p.startsWith("#")) continue;
                    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
                    if (!Files.exists(src.resolve(p))) {
                        throw new MojoFailureException(excludeList + " names " + p + ", which does not exist under " + src
                                + ": remove the line (the list only ever shrinks)");
                    }
                    excluded.add(p);
                }
            }
            if (Files.exists(out)) {
                try (Stream<Path> old = Files.walk(out)) {
                    for (Path p : old.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
                }
            }
            Files.createDirectories(out);
            int kept = 0, skipped = 0;
            if (Files.isDirectory(src)) {
                try (Stream<Path> files = Files.walk(src)) {
                    for (Path f : files.filter(Files::isRegularFile).toList()) {
                        String rel = src.relativize(f).toString().replace('\\', '/');
                        if (isExcluded(rel, excluded)) {
                            skipped++;
                            continue;
                        }
                        Path target = out.resolve(rel);
                        Files.createDirectories(target.getParent());
                        try {
                            Files.createLink(target, f);
                        } catch (IOException | UnsupportedOperationException e) {
                            Files.copy(f, target);
                        }
                        kept++;
                    }
                }
            }
            getLog().info("Sources: " + kept + " kept, " + skipped + " excluded by " + excludeList);
        } catch (IOException e) {
            throw new MojoExecutionException("Cannot copy kept sources: " + e.getMessage(), e);
        }
        project.getCompileSourceRoots().removeIf(r -> Path.of(r).toAbsolutePath().normalize().equals(src));
        project.addCompileSourceRoot(out.toString());
        for (File dir : extraSourceDirs) {
            File abs = dir.isAbsolute() ? dir : new File(project.getBasedir(), dir.getPath());
            if (abs.isDirectory()) {
                project.addCompileSourceRoot(abs.getAbsolutePath());
            } else {
                getLog().warn("Extra source directory " + abs + " does not exist");
            }
        }
    }

    private static boolean isExcluded(String rel, Set<String> excluded) {
        for (String p = rel; ; p = p.substring(0, p.lastIndexOf('/'))) {
            if (excluded.contains(p)) return true;
            if (p.indexOf('/') < 0) return false;
        }
    }
}
