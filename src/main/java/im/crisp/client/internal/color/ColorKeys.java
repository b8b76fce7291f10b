package im.crisp.client.internal.color;

import androidx.annotation.NonNull;

import ma.r;

/**
 * Utility class defining color-related property keys.
 *
 * <p>This class cannot be instantiated. Use the provided static key for color properties.
 */
public abstract class ColorKeys {

    /**
     * The key for the color property.
     */
    @NonNull public static final r COLOR_KEY = new r("color");

    /**
     * Private constructor to prevent instantiation.
     */
    private ColorKeys() {}
}
