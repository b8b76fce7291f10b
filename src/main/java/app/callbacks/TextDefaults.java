package app.callbacks;

import app.decode.MeasuredText;
import app.decode.TextStyle;

import app.ui2.ConstraintsFactory;
import app.ui2.Density;
import app.ui2.PackedSize;
import app.ui2.SizeCompanion;

public abstract class TextDefaults {
    /**
     * Ten "H" characters, used as a sample string for measuring one line.
     */
    public static final String DEFAULT_TEXT = strings.StringUtils.repeatText(10, "H");

    /**
     * Measures text and returns width and height packed into a long, each rounded up to whole
     * pixels.
     */
    public static final long measureText(TextStyle style, Density density, fonts.FontResolver resolver, String text, int lines) {
        collections.EmptyCollections empty = collections.EmptyCollections.INSTANCE;
        paragraph.OverflowMode.Companion.getClass();
        int defaults = paragraph.OverflowMode.DEFAULT;
        // Zero-size constraints, so the width comes from the text's intrinsic maximum.
        MeasuredText measured = textlayout.ComposeStateFactory.measure(text, style, ConstraintsFactory.create(0, 0, 15), density, resolver, empty, lines, defaults, 64);
        // Width in the high 32 bits, height in the low 32 bits.
        long packed = (long) Rounding.ceil(measured.intrinsics.getMaxWidth()) << 32 | Rounding.ceil(measured.getHeight()) & 0xffffffffL;
        SizeCompanion placeholder = PackedSize.Companion;
        return packed;
    }

    public static long measureDefaultText(TextStyle style, Density density, fonts.FontResolver resolver) {
        return measureText(style, density, resolver, DEFAULT_TEXT, 1);
    }
}
