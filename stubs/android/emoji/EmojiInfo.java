package emoji;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class EmojiInfo {
    public int glyphState;
    private final emojidata.EmojiItem item = new emojidata.EmojiItem();

    public emojidata.EmojiItem item() {
        return item;
    }
}
