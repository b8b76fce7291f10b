package encoding;

/** Minimal name for a Firebase encoder internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ValueEncoder {
    void encode(Object value, proto.FieldWriter writer) throws java.io.IOException;
}
