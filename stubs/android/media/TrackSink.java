package media;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface TrackSink {
}
