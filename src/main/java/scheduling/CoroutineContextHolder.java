package scheduling;

import kotlin.coroutines.CoroutineContext;

/** The default scheduler as a coroutine context, under the name compiled-looking callers use. */
public final class CoroutineContextHolder {
    /**
     * Dispatchers.Default is one shared instance, so this equals any other read of it.
     */
    public static final CoroutineContext INSTANCE = kotlinx.coroutines.Dispatchers.getDefault();

    private CoroutineContextHolder() {
    }
}
