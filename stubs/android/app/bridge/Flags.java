package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Flags {
    public static final Flag TRIGGER_ERROR_CLASSIFICATION = new Flag(Boolean.FALSE);
    public static final Flag MAX_TRIGGER_RETRY_DELAY = new Flag(64);

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get(Object appId) {
            return value;
        }
    }
}
