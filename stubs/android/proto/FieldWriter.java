package proto;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/** Minimal name for a Firebase encoder internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class FieldWriter {
    public FieldWriter(ByteArrayOutputStream out, HashMap encoders, HashMap valueEncoders, encoding.ObjectValueEncoder fallback) {
    }
}
