// Stand-in for the chat SDK's MainThreadPoster (the SDK core is not served): runs work on the main thread.
package im.crisp.client.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {}

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
