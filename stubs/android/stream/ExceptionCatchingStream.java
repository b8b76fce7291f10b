package stream;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ExceptionCatchingStream {
    public java.io.IOException exception;
}
