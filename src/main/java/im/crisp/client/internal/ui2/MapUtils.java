/*
 * Helpers for Gson JsonObjects used as maps: copy every entry from one object into another, remove
 * all entries, and test for emptiness.
 */
package im.crisp.client.internal.ui2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapUtils {

    /**
     * A key already in 'to' is overwritten by the value from 'from'; keys only in 'to' are left
     * untouched.
     */
    public static void putAllInto(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            final String key = entry.getKey();
            final JsonElement value = entry.getValue();
            to.add(key, value);
        }
    }

    public static void clearMap(JsonObject map) {
        // Iterates over a copy of the keys so that entries can be removed from the map
        final Set<String> keys = Set.copyOf(map.keySet());
        final Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            map.remove(key);
        }
    }

    /**
     * Counts top-level entries only, so an object holding just an empty nested object is not
     * empty.
     */
    public static boolean isMapEmpty(JsonObject map) {
        return map.size() == 0;
    }
}
