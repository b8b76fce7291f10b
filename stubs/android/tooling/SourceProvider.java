package tooling;

import java.util.List;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface SourceProvider {
    List<Object> getSources(Integer item);
}
