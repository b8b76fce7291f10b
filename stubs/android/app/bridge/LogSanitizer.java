package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class LogSanitizer {
    public Object owner;
    public char processMarker;
    public long version = -1;
    public final MeasurementLog.Channel logChannel = new MeasurementLog.Channel();

    public static String formatMessage(boolean redact, String message, Object first, Object second, Object third) {
        return message;
    }

    public String getTag() {
        return "FA";
    }
}
