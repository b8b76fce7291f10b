// Stand-in for the chat SDK's ThemeUtils (the SDK core is not served): the chat's theme (light or dark, after the
// night mode) and its colour, by default the accent colour of the context's theme.
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;

public final class ThemeUtils {

    /** The provider of the chat's theme colour. */
    public static final Provider CURRENT = new Provider();

    private ThemeUtils() {}

    /** The chat's theme, which follows the night mode of the context: 1 for the light theme, 2 for the dark one. */
    public static int getThemeId(Context context) {
        final int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    /** Where the chat's views get their theme colour. */
    public static final class Provider {

        private static final ThemeColor THEME_COLOR = new ThemeColor();

        private Provider() {}

        public static ThemeColor getThemeColor() {
            return THEME_COLOR;
        }
    }

    /** The chat's theme colour. */
    public static final class ThemeColor {

        /** The regular shade: the theme's accent colour. */
        public int getRegular(Context context) {
            TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            try {
                return values.getColor(0, 0xFF2E7D32);
            } finally {
                values.recycle();
            }
        }
    }
}
