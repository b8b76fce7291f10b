package imageutil;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
