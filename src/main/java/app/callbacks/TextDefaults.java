package app.callbacks;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public abstract class TextDefaults {
    /**
     * Ten "H" characters, used as a sample string for measuring one line.
     */
    public static final String DEFAULT_TEXT = kotlin.text.StringsKt.repeat("H", 10);

    /**
     * Measures text and returns width and height packed into a long, each rounded up to whole
     * pixels.
     */
    public static final long measureText(TextStyle style, Density density, FontFamily.Resolver resolver, String text, int lines) {
        // Compose's text-field measure: unbounded constraints, so the width comes from the text's
        // intrinsic width. Width in the high 32 bits, height in the low 32 bits.
        long packed = TextFieldDelegateKt.computeSizeForDefaultText(style, density, resolver, text, lines);
        return packed;
    }

    public static long measureDefaultText(TextStyle style, Density density, FontFamily.Resolver resolver) {
        return measureText(style, density, resolver, DEFAULT_TEXT, 1);
    }
}
