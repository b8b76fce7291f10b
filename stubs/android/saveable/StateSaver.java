package saveable;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface StateSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object value);
}
