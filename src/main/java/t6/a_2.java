package t6;

import android.util.Log;

/**
 * The transport runtime's log helper under its obfuscated name: error lines under the tag "TRuntime." + tag.
 */
public final class a_2 {

    private a_2() {}

    public static void b(String tag, String message, Throwable e) {
        // The tag gets a prefix, so logcat must be filtered by "TRuntime." plus the tag.
        Log.e("TRuntime." + tag, message, e);
    }
}
