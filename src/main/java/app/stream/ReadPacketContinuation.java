/*
 * Suspension frame for BodyLogger.logResponse, keeping the response, parts, length, charset,
 * headers and a long position between resumes; each resume records the result, sets label's top
 * bit and re-enters logResponse.
 */
package app.stream;

import java.nio.charset.Charset;
import java.util.List;

public final class ReadPacketContinuation extends continuations.ContinuationImpl {
    public io.ktor.client.statement.HttpResponse packet;
    public List parts;
    public Long length;
    public Charset charset;
    public List headers;
    public long position;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BodyLogger.logResponse(null, null, null, null, this);
    }

    public ReadPacketContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
