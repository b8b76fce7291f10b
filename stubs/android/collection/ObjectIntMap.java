package collection;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ObjectIntMap {
    public int[] values = new int[0];

    public void clear() {
    }

    public int findIndex(Object key) {
        return -1;
    }

    public void put(int value, Object key) {
    }
}
