package saveable;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface SaveScope {
}
