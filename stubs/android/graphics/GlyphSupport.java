package graphics;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class GlyphSupport {
    public static int apiLevel = android.os.Build.VERSION.SDK_INT;
}
