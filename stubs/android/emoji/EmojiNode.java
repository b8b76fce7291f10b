package emoji;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class EmojiNode {
    public android.util.SparseArray<EmojiNode> children;
    public EmojiInfo data;
}
