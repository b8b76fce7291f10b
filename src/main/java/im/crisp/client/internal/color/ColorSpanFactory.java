package im.crisp.client.internal.color;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import ma.g_2;
import ma.s_2;
import ma.t_2;
import ma.u_2;

/**
 * Factory for creating a {@link ForegroundColorSpan} based on the provided color.
 */
public final class ColorSpanFactory implements u_2 {

    /**
     * Fallback color used when the properties carry no color.
     */
    private final int color;

    /**
     * Constructs a {@code ColorSpanFactory} with the specified default color.
     *
     * @param color The default color to be used when the property is not set.
     */
    public ColorSpanFactory(int color) {
        this.color = color;
    }

    /**
     * Retrieves a {@link ForegroundColorSpan} based on the color property or the default color.
     *
     * @param context The plugin context.
     * @param props Style properties.
     * @return A {@link ForegroundColorSpan} with the specified color or the default color.
     */
    @Override
    public Object getSpans(@NonNull g_2 context, @NonNull s_2 props) {
        // A color stored under COLOR_KEY wins over the default.
        final Object value = ((t_2) props).a.get(ColorKeys.COLOR_KEY);
        // A stored value that is not an Integer makes this cast throw.
        final int currentColor = (Integer) (value != null ? value : this.color);
        return new ForegroundColorSpan(currentColor);
    }
}
