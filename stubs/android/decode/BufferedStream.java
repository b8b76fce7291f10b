package decode;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class BufferedStream {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
