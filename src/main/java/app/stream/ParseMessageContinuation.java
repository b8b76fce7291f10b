/*
 * Suspension frame for BodyLogger.logRequest, holding the request content, builder, method,
 * headers, length, charset and parts between resumes. invokeSuspend stores the result, sets
 * label's top bit and re-enters logRequest with this frame, passing null for every other argument.
 */
package app.stream;

import java.nio.charset.Charset;
import java.util.List;

public final class ParseMessageContinuation extends continuations.ContinuationImpl {
    public io.ktor.http.content.OutgoingContent frame;
    public io.ktor.client.request.HttpRequestBuilder reader;
    public io.ktor.http.HttpMethod writer;
    public List headers;
    public Long length;
    public Charset charset;
    public List parts;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BodyLogger.logRequest(null, null, null, null, null, null, null, this);
    }

    public ParseMessageContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
