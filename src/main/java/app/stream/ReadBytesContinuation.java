/*
 * Suspension frame for ViewTreeUtils.appendEntry, keeping a CallLogger and a StringBuilder;
 * resuming stores the result, sets label's top bit and re-enters appendEntry.
 */
package app.stream;

public final class ReadBytesContinuation extends continuations.ContinuationImpl {
    public CallLogger packet;
    public StringBuilder builder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return common.ViewTreeUtils.appendEntry(null, null, this);
    }

    public ReadBytesContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
