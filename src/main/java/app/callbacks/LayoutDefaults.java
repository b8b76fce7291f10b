package app.callbacks;

import app.ui2.FontFamilyCompanion;
import app.ui2.FontFamilyRef;

public abstract class LayoutDefaults {
    /**
     * Always 2; loading the font companion first makes it initialize.
     */
    public static final float DEFAULT_SPACING;

    static {
        FontFamilyRef fontFamily = FontFamilyCompanion.Companion;
        DEFAULT_SPACING = 2;
    }
}
