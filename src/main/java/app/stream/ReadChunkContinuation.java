/*
 * Suspension frame for ContentLogger.readContent, keeping the outgoing content and a write
 * channel; resuming records the result, sets label's top bit and calls readContent again.
 */
package app.stream;

public final class ReadChunkContinuation extends continuations.ContinuationImpl {
    public io.ktor.http.content.OutgoingContent frame;
    public io.ktor.utils.io.ByteWriteChannel channel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ContentLogger.readContent(null, null, this);
    }

    public ReadChunkContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
