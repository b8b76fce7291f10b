package media;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ExtractorSink {
    void finishTracks();

    void setSeekInfo(SeekInfo seekInfo);

    TrackSink wrapDrawable(int id, int type);
}
