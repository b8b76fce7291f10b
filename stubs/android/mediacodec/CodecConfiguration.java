package mediacodec;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class CodecConfiguration {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object loudnessController;
}
