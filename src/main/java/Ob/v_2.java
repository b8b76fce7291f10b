package Ob;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands for OkHttp's internal HTTP/2 connection as the merged push-reset lambda (ActionTask kind 2) uses it: its push
 * observer {@code k} and the stream ids of its pending push requests {@code z} (the real connection keeps both
 * private), and its frame writer {@code x} (the merged ping lambda, DispatchThunk kind 17). Nothing in the app builds it.
 */
public class v_2 {
    /** The push observer. */
    public Object k = new Object();

    /** Stream ids of the pending push requests. */
    public final Set<Integer> z = new LinkedHashSet<>();

    /** The connection's frame writer; null until one is set. */
    public okhttp3.internal.http2.Http2Writer x;

    /**
     * Closes the connection after an error ({@code connectionCode} for the connection, {@code streamCode} for its streams; the
     * real connection keeps this private): the pending pushes are dropped and the peer is told why before the writer
     * closes. A failure while telling it is dropped, the connection is failing already.
     */
    public void a(okhttp3.internal.http2.ErrorCode connectionCode, okhttp3.internal.http2.ErrorCode streamCode, IOException cause) {
        z.clear();
        if (x == null) return;
        try {
            x.goAway(0, connectionCode, new byte[0]);
            x.close();
        } catch (IOException ignored) {
            // The connection is closing anyway.
        }
    }
}
