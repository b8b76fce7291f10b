package encoding;

/** Minimal name for a Firebase encoder internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class EncodingException extends java.io.IOException {
    public EncodingException(String message) {
        super(message);
    }
}
