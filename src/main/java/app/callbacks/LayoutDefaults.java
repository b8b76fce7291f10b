/*
 * Holds a shared spacing constant of 2; the static block also touches FontFamily's companion.
 */
package app.callbacks;

import androidx.compose.ui.text.font.FontFamily;

public abstract class LayoutDefaults {
    public static final float DEFAULT_SPACING;

    static {
        FontFamily.Companion fontFamily = FontFamily.Companion;
        DEFAULT_SPACING = 2;
    }
}
