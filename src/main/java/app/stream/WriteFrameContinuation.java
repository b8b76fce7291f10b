/*
 * Suspension frame for BodyLogger.copyBody, keeping the outgoing content and two read channels;
 * each resume records the result, sets label's top bit and calls copyBody again with this frame.
 */
package app.stream;

public final class WriteFrameContinuation extends continuations.ContinuationImpl {
    public io.ktor.http.content.OutgoingContent frame;
    public io.ktor.utils.io.ByteReadChannel channel;
    public io.ktor.utils.io.ByteReadChannel output;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BodyLogger.copyBody(null, null, null, null, null, this);
    }

    public WriteFrameContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
