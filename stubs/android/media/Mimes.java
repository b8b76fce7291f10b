package media;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Mimes {
    public static String normalize(String mimeType) {
        // Returned unchanged; Media3's normalizeMimeType also maps aliases such as audio/mp3 to
        // audio/mpeg.
        return mimeType;
    }
}
