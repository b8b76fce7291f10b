package emoji;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class MatchState {
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode matched;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public MatchState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    public boolean prefersEmojiStyle() {
        return lastCodePoint == 0xFE0F;
    }
}
