/*
 * Singleton key under which interceptors are looked up in a context.
 */
package coroutines;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {}
}
