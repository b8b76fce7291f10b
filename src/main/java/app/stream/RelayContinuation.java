package app.stream;

/**
 * Frame for a suspended CallLogger.relay call; parent is the receiver it resumes on.
 */
public final class RelayContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final CallLogger parent;

    public RelayContinuation(CallLogger parent, continuations.ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return parent.relay(this);
    }
}
