package Y;

/**
 * Stands for Compose foundation's internal holder of a text's layout result ({@code e}, a TextLayoutResult), from which
 * the merged lambda ActionTask kind 3 reads the line of an offset. Nothing in the app builds it.
 */
public class w_2 {
    /** The text's layout result. */
    public Object e;
}
