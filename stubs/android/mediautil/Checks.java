package mediautil;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Checks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
