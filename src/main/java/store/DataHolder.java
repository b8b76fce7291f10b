package store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.function.Supplier;

/**
 * One value the update SDK keeps in its storage (the app's current preferences) under a key, read back as its
 * default's type (int, long, boolean, string, or an object stored as JSON, which is kept in memory once read, so that
 * changes to it are the stored object's); the default when nothing is stored or the value was set to null.
 */
public class DataHolder {
    public final String key;
    public final Object defaultValue;
    public final Supplier<SharedPreferences> storage;
    /** The emoji metadata's root node, where the emoji role of the many-role processor keeps it under this name. */
    public Object root;
    private boolean loaded;
    private Object value;

    public DataHolder(String key, Object defaultValue, Supplier<SharedPreferences> storage) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.storage = storage;
    }

    public synchronized Object get() {
        if (!loaded) {
            value = read();
            // Numbers, booleans and strings are read from storage on every get. Only objects stay
            // cached, so the same instance is handed out each time.
            loaded = keptInMemory();
        }
        // A null read or set value falls back to the default.
        return value == null ? defaultValue : value;
    }

    private boolean keptInMemory() {
        return !(defaultValue instanceof Number || defaultValue instanceof Boolean || defaultValue instanceof String);
    }

    private Object read() {
        SharedPreferences storage = this.storage.get();
        if (storage == null || !storage.contains(key)) {
            // A missing key yields the default itself, so for objects the default instance is what
            // gets cached.
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            // The type follows the default's, so a key stored as another type throws
            // ClassCastException here.
            return storage.getInt(key, 0);
        }
        if (defaultValue instanceof Long) {
            return storage.getLong(key, 0L);
        }
        if (defaultValue instanceof Boolean) {
            return storage.getBoolean(key, false);
        }
        String stored = storage.getString(key, null);
        // With a null default the raw string comes back; other objects are parsed from JSON into
        // the default's class.
        return defaultValue == null || defaultValue instanceof String ? stored
                : new Gson().fromJson(stored, defaultValue.getClass());
    }

    public synchronized void set(Object value) {
        this.value = value;
        loaded = keptInMemory();
        SharedPreferences storage = this.storage.get();
        if (storage == null) {
            return;
        }
        SharedPreferences.Editor editor = storage.edit();
        if (value == null) {
            // Removing the key makes later reads fall back to the default.
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Strings are stored as they are, and any other object as Gson JSON.
            editor.putString(key, value instanceof String ? (String) value : new Gson().toJson(value));
        }
        // This writes asynchronously, but the value in memory is already set above.
        editor.apply();
    }
}
