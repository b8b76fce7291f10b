package im.crisp.client.external;

/**
 * Receives the chat SDK's log lines (Crisp.log); Level orders them like android.util.Log.
 */
public interface Logger {

    /**
     * Keep this order, because Crisp.log turns the ordinal into an android.util.Log priority.
     */
    enum Level { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT }

    void log(Level level, String tag, String message);
}
