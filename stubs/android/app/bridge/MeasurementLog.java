package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class MeasurementLog {
    public final Channel verbose = new Channel();
    public final Channel warning = new Channel();
    public final Channel error = new Channel();

    public static Object safeArg(Object value) {
        return value;
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logArg(Object arg, String message) {
        }

        public void log(long value, String message) {
        }

        public void logPair(Object first, String message, Object second) {
        }

        public void logTwoArgs(Object first, String message, Object second) {
        }

        public void logTriple(String message, Object first, Object second, Object third) {
        }

        public void logThreeArgs(String message, Object first, Object second, Object third) {
            logTriple(message, first, second, third);
        }
    }
}
