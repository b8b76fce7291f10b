package collection;

import java.util.List;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ListMap {
    public Object take(String key) {
        return null;
    }

    public void put(String key, List list) {
    }
}
