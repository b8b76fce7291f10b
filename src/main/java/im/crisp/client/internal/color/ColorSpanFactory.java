package im.crisp.client.internal.color;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

/**
 * Factory for creating a {@link ForegroundColorSpan} based on the provided color.
 */
public final class ColorSpanFactory implements SpanFactory {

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
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps props) {
        // A color stored under COLOR_KEY wins over the default.
        final Object value = props.get(ColorKeys.COLOR_KEY);
        // A stored value that is not an Integer makes this cast throw.
        final int currentColor = (Integer) (value != null ? value : this.color);
        return new ForegroundColorSpan(currentColor);
    }
}
