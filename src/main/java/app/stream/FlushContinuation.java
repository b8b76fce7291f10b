/*
 * Suspension frame for BodyLogger.logBody that stores the resumed result and re-enters logBody
 * with itself.
 */
package app.stream;

public final class FlushContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a re-entry, so the callee reuses this frame.
        label |= 0x80000000;
        return BodyLogger.logBody(null, null, null, null, null, this);
    }

    public FlushContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
