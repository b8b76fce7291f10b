package com.jalratro.hall.build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/** Adds more source roots (e.g. ../stubs/android) beside the source directory. */
@Mojo(name = "sources", defaultPhase = LifecyclePhase.GENERATE_SOURCES, threadSafe = true)
public class SourcesMojo extends AbstractMojo {
    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;
    /** More source roots to compile, e.g. ../stubs/android. */
    @Parameter
    private List<File> extraSourceDirs = new ArrayList<>();

    @Override
    public void execute() {
        for (File dir : extraSourceDirs) {
            // A relative path resolves against the project's base directory, not the working
            // directory, so the roots are the same wherever Maven is started.
            File abs = dir.isAbsolute() ? dir : new File(project.getBasedir(), dir.getPath());
            if (abs.isDirectory()) {
                project.addCompileSourceRoot(abs.getAbsolutePath());
            } else {
                // A missing directory is only warned about and skipped; the build goes on without
                // it.
                getLog().warn("Extra source directory " + abs + " does not exist");
            }
        }
    }
}
