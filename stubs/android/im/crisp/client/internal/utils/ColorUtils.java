// Stand-in for the chat SDK's ColorUtils (the SDK core is not served): the colour helpers that its views call.
package im.crisp.client.internal.utils;

import android.content.res.ColorStateList;

public final class ColorUtils {

    private ColorUtils() {}

    /** The colour for every state. */
    public static ColorStateList toColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
