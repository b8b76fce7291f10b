package media;

/** Minimal name for an EmojiCompat internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class MarkingCallback implements emoji.ProcessCallback {
    public final String text;

    public MarkingCallback(String text, int start, boolean mark) {
        this.text = text;
    }

    @Override
    public boolean handle(CharSequence text, int start, int end, emoji.EmojiInfo info) {
        return true;
    }

    @Override
    public Object getResult() {
        return text;
    }
}
