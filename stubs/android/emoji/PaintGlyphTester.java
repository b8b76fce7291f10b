package emoji;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class PaintGlyphTester implements GlyphTester {
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();
    public final android.graphics.Paint paint = new android.graphics.Paint();
}
