package app.update;

/**
 * The update check's shared state: whether the remote config's CDN reported itself busy (then no strategy is taken
 * up), and the strategy answer carried in a remote-config value.
 */
public final class UpdateState {
    /** The remote config that holds the upgrade strategy. */
    public static final String CONFIG_KEY = "upgrade_strategy";
    /**
     * Volatile, so a flag written on one thread is seen by checks on other threads without
     * locking.
     */
    public static volatile boolean cdnBusy;

    private UpdateState() {
    }

    /** The strategy answer ({code, msg, data}) held in the config value; empty when there is none. */
    public static String unwrap(String configValue) {
        // A null value comes out empty, and trimming makes a blank value empty too.
        return configValue == null ? "" : configValue.trim();
    }
}
