package N7;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * Stand-in for Material's motion theme helper (MotionUtils, here under its obfuscated name): the Material version in
 * the build (1.2.1, the newest whose resources Debian's aapt compiles) has none. Reads a duration or an interpolator
 * from a theme attribute, else gives the default.
 */
public final class l {

    private l() {}

    /** The theme's integer value of attr, else defaultDuration. */
    public static int c(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultDuration;
    }

    /** The interpolator resource that the theme's attr names, else defaultInterpolator. */
    public static TimeInterpolator d(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            try {
                return AnimationUtils.loadInterpolator(context, value.resourceId);
            } catch (RuntimeException notAnInterpolator) {
                return defaultInterpolator;
            }
        }
        return defaultInterpolator;
    }
}
