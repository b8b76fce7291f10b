package im.crisp.client.internal.ui2;

import K8.q_2;
import K8.t_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapUtils {

    /**
     * Entries are copied by reference into the target, and keys that already exist are
     * overwritten.
     */
    public static void putAllInto(t_2 from, t_2 to) {
        for (Map.Entry<String, q_2> entry : from.a.entrySet()) {
            final String key = entry.getKey();
            final q_2 value = entry.getValue();
            to.m(key, value);
        }
    }

    public static void clearMap(t_2 map) {
        // Iterates over a copy of the keys so that entries can be removed from the map
        final Set<String> keys = Set.copyOf(map.a.keySet());
        final Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            map.a.remove(key);
        }
    }

    public static boolean isMapEmpty(t_2 map) {
        // True only when the backing map has no entries.
        return map.a.size() == 0;
    }
}
