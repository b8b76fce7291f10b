package emojidata;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class EmojiItem {
    public java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(0);
    public int position;

    public int offset(int field) {
        return 0;
    }
}
