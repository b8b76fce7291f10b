package layout;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class SlotIdSet {
    public Ids set = new Ids();

    /**
     * Never removes, unlike Compose's set.
     */
    public boolean remove(Object id) {
        return false;
    }

    public static class Ids {
        public Object[] elements = new Object[0];
        public long[] nodes = new long[0];
        public int head = Integer.MAX_VALUE;
    }
}
