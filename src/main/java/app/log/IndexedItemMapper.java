/*
 * Turns an index into a list element and returns what the stored function makes of it. The variant
 * selects a branch, but all six run the same lookup and call, so results do not depend on it. For
 * list [a, b, c] and index 2 the result is function(c); an index outside 0 to size minus one makes
 * get throw.
 */
package app.log;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final int variant;
    public final Function1 function;
    public final List list;

    public IndexedItemMapper(Function1 function1, List list, int i) {
        this.variant = i;
        this.function = function1;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.list;
        Function1 function1 = this.function;
        switch (i) {
            case 0: {
                // intValue truncates, so a Long or Double index is narrowed before the lookup.
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
            case 1: {
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
            case 2: {
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
            case 3: {
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
            case 4: {
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
            default: {
                Object item = list.get(((Number) obj).intValue());
                return function1.invoke(item);
            }
        }
    }
}
