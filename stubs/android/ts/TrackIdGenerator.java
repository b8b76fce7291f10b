package ts;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class TrackIdGenerator {
    public int trackId;
    public String formatId;

    public void generateNewId() {
        trackId++;
        formatId = String.valueOf(trackId);
    }

    /**
     * Empty here; Media3 throws IllegalStateException if generateNewId was never called.
     */
    public void maybeThrowUninitializedError() {
    }
}
