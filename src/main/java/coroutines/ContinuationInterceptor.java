/*
 * Context element that wraps continuations and releases wrapped ones, found under the shared
 * InterceptorKey.
 */
package coroutines;

public interface ContinuationInterceptor extends ContextElement {
    InterceptorKey Key = InterceptorKey.INSTANCE;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
