package fonts;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class FontResult {
    public int status;
    public android.graphics.Typeface typeface;
}
