/*
 * Suspension frame for ViewTreeUtils.appendText, keeping a StringBuilder and Charset across
 * suspensions; resuming records the result, sets label's top bit and calls appendText again.
 */
package app.stream;

import java.nio.charset.Charset;

public final class ReadTextContinuation extends continuations.ContinuationImpl {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return common.ViewTreeUtils.appendText(null, null, null, this);
    }

    public ReadTextContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
