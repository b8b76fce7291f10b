package im.crisp.client.internal.color;

import androidx.annotation.NonNull;

import ic.f_2;

import java.util.regex.Pattern;

/**
 * Markdown node that carries a color parsed from the custom color syntax.
 */
public final class ColorNode extends f_2 {

    /** Represents the color given in markdown e.g. `${color}[#rrggbb](text)`. */
    @NonNull
    public static final Pattern COLOR_PATTERN =
        Pattern.compile("^\\$\\{color\\}\\[(#[a-fA-F0-9]{6})\\]\\(([^\\)]+)\\)");

    private final int color;

    /**
     * Constructs a new ColorNode instance with the specified color.
     *
     * @param color The color of the node.
     */
    public ColorNode(int color) {
        this.color = color;
    }

    /**
     * Returns the color of this ColorNode.
     *
     * @return The color of this ColorNode.
     */
    public int getColor() {
        return this.color;
    }

    /**
     * Returns a string representation of this ColorNode's attributes.
     *
     * @return A string representing the attributes of this ColorNode.
     */
    @NonNull
    @Override
    public String toStringAttributes() {
        // The color is printed as a signed int, not as hex.
        return "color=" + this.color;
    }
}
