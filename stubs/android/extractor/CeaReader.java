package extractor;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class CeaReader {
    public static void consume(long time, mediautil.ParsableBytes data, TrackOutput[] outputs) {
    }
}
