package state;

import java.util.HashMap;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class DataHolder {
    public final HashMap<String, Object> values = new HashMap<>();
    public Object flags = new HashMap<Object, Object>();

    public DataHolder createChild() {
        DataHolder child = new DataHolder();
        child.values.putAll(values);
        return child;
    }

    public void define(String name, Object value) {
        values.put(name, value);
    }
}
