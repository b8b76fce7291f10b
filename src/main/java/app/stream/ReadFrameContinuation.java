/*
 * Suspension frame for BodyLogger.logRequestBody. It saves the plugin builder, both channels,
 * length, charset, a byte array and two int counters so the call can continue after each
 * suspension; resuming records the result, sets label's top bit and re-enters logRequestBody.
 */
package app.stream;

import java.nio.charset.Charset;

public final class ReadFrameContinuation extends continuations.ContinuationImpl {
    public io.ktor.client.plugins.api.ClientPluginBuilder packet;
    public io.ktor.utils.io.ByteReadChannel channel;
    public Long length;
    public Charset charset;
    public byte[] bytes;
    public io.ktor.utils.io.ByteWriteChannel buffer;
    public int offset;
    public int remaining;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BodyLogger.logRequestBody(null, null, null, null, null, this);
    }

    public ReadFrameContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
