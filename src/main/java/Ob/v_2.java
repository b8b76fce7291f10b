package Ob;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands for OkHttp's internal HTTP/2 connection as the merged push-reset lambda (ActionTask kind 2) uses it: its push
 * observer {@code k} and the stream ids of its pending push requests {@code z} (the real connection keeps both
 * private). Nothing in the app builds it.
 */
public class v_2 {
    /** The push observer. */
    public Object k = new Object();

    /** Stream ids of the pending push requests. */
    public final Set<Integer> z = new LinkedHashSet<>();
}
