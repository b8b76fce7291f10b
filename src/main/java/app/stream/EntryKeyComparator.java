/*
 * Orders map entries by their String keys using compareValues, which ranks a null key before any
 * other.
 */
package app.stream;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}
