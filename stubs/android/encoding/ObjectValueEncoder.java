package encoding;

/** Minimal name for a Firebase encoder internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ObjectValueEncoder extends ValueEncoder {
}
