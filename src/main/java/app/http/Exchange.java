/*
 * Codec contract for one HTTP exchange over OkHttp types: write the request, stream its body
 * through a Sink, flush and finish it, then read response headers and open the body as a Source.
 * It also reports duplex mode and body length and exposes its connection handle.
 */
package app.http;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.net.ProtocolException;

public interface Exchange {
    void writeRequest(Request request) throws IOException;

    void flushRequest();

    Source openResponseBody(Response response);

    void cancel();

    boolean isDuplex();

    long responseBodyLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void finishRequestBody();

    CallHandle getConnection();

    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;
}
