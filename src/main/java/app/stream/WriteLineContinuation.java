package app.stream;

/**
 * Frame for a suspended CallLogger.writeLine call, keeping the line and the owning entry.
 */
public final class WriteLineContinuation extends continuations.ContinuationImpl {
    public String line;
    public Object result;
    public int label;
    public final CallLogger owner;

    public WriteLineContinuation(CallLogger owner, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so writeLine restores the line from this frame.
        label |= 0x80000000;
        return owner.writeLine(null, this);
    }
}
