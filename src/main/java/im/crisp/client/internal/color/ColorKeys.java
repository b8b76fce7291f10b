package im.crisp.client.internal.color;

import androidx.annotation.NonNull;

import io.noties.markwon.Prop;

/**
 * Utility class defining color-related property keys.
 *
 * <p>This class cannot be instantiated. Use the provided static key for color properties.
 */
public abstract class ColorKeys {

    /**
     * The key for the color property.
     */
    @NonNull public static final Prop<Integer> COLOR_KEY = Prop.of("color");

    /**
     * Private constructor to prevent instantiation.
     */
    private ColorKeys() {}
}
