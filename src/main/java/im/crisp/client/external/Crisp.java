package im.crisp.client.external;

import android.content.Context;
import android.util.Log;

import im.crisp.client.internal.storage.SessionStorage;

/**
 * Entry point of the chat SDK: holds the application context the chat runs in and writes its log.
 */
public final class Crisp {

    private static Context context;

    private static String websiteId;

    private Crisp() {}

    /** Keeps the application context of [context] for the chat; called once the app starts the chat. */
    public static void configure(Context context) {
        // Only the application context is kept, so no Activity outlives its screen through this
        // static field. A null context throws here.
        Crisp.context = context.getApplicationContext();
    }

    /** As configure(context), and the website whose chat this is (its settings are fetched by this id). */
    public static void configure(Context context, String websiteId) {
        configure(context);
        // The context is set before the id, so the context is already in place whenever an id has
        // been stored.
        Crisp.websiteId = websiteId;
    }

    public static String getWebsiteId() {
        return websiteId;
    }

    public static Context getContext() {
        return context;
    }

    /** Forgets the visitor's chat session. */
    public static void resetSession(Context context) {
        // The clear goes through the context passed in, not the configured one, so it also works
        // before configure.
        SessionStorage.getInstance(context).clear();
    }

    public static void log(Logger.Level level, String tag, String message) {
        // Level ordinals plus Log.VERBOSE (2) give Android priorities. For example, DEBUG (1)
        // becomes 3 and ASSERT (5) becomes 7.
        Log.println(Log.VERBOSE + level.ordinal(), tag, message);
    }

    public static void logException(String tag, Throwable e) {
        // When an exception has no message, its toString() is logged instead, so the line is never
        // empty.
        Log.e(tag, e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
