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
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
