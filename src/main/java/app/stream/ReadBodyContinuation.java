/*
 * Suspension frame for BodyLogger.logResponseBody that keeps the response and its byte channel
 * across suspensions; each resume records the result, sets label's top bit and calls
 * logResponseBody again.
 */
package app.stream;

public final class ReadBodyContinuation extends continuations.ContinuationImpl {
    public io.ktor.client.statement.HttpResponse source;
    public io.ktor.utils.io.ByteReadChannel channel;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BodyLogger.logResponseBody(null, null, null, null, null, this);
    }

    public ReadBodyContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
