package mediautil;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
