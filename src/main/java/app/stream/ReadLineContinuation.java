package app.stream;

/**
 * Frame for a suspended CallLogger.readLine call, keeping the line and the owning entry.
 */
public final class ReadLineContinuation extends continuations.ContinuationImpl {
    public String line;
    public Object result;
    public int label;
    public final CallLogger owner;

    public ReadLineContinuation(CallLogger owner, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; readLine ignores its null argument and reads the stored
        // state.
        label |= 0x80000000;
        return owner.readLine(null, this);
    }
}
