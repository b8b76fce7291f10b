package app.bridge;

/**
 * Minimal name for androidx.core's package-private font request result that the many-role app.bridge dispatchers call
 * (no job runs through it). Kept out of the package `fonts` its callers name: a `fonts/` folder on the classpath
 * hides Robolectric's system fonts, and native graphics then fail to start.
 */
public class FontResult {
    public int status;
    public android.graphics.Typeface typeface;
}
