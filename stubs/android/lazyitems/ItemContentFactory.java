package lazyitems;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ItemContentFactory {
    public Object getContentType(Object slotId) {
        return null;
    }
}
