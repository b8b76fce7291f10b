package im.crisp.client.internal.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Resource helpers of the chat's views: density conversion and layout direction.
 */
public final class ResourceUtils {

    private ResourceUtils() {}

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel. For example, 10dp at density 2.625 gives
        // 26.25, which becomes 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The id of the app's drawable named [name], 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        // The lookup is by name at run time, in the app's own package only.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static boolean isRtl(Context context) {
        // This follows the current configuration, so it changes when the locale's direction
        // changes.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
