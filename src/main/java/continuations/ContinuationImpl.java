package continuations;

/**
 * Kotlin's {@link kotlin.coroutines.jvm.internal.ContinuationImpl} (the saved frame of a suspended call) under the name
 * the compiled-looking continuation frames extend.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
