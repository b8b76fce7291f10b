package Ob;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.Settings;

/**
 * Stands for OkHttp's internal HTTP/2 connection as the merged push-reset lambda (ActionTask kind 2) uses it: its push
 * observer {@code k} and the stream ids of its pending push requests {@code z} (the real connection keeps both
 * private), and as the merged settings lambdas (TaskDispatcher kinds 10-12) use it: its listener, name, open streams,
 * frame writer, peer settings and the queue that calls the listener back; the merged ping lambda (DispatchThunk kind
 * 17) takes the writer as {@code x} and the close as {@code a}. Streams, settings, writer and queue are OkHttp's own
 * classes. Nothing in the app builds it.
 */
public class v_2 {
    /** The push observer. */
    public Object k = new Object();

    /** Stream ids of the pending push requests. */
    public final Set<Integer> z = new LinkedHashSet<>();

    /** Told of new streams and of changed peer settings. */
    public Listener listener;

    /** The name the connection's tasks are queued under. */
    public String connectionName = "OkHttp";

    /** Open streams by id. */
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();

    /** Writes the connection's frames; also the lock taken before the connection's own. */
    public Http2Writer writer;

    /** The settings the peer sent last. */
    public Settings peerSettings = new Settings();

    /** Calls the listener's onSettings outside the connection's locks. */
    public final TaskQueue settingsListenerQueue = TaskRunner.INSTANCE.newQueue();

    /** The frame writer under the name the ping lambda reads. */
    public Http2Writer getX() {
        return writer;
    }

    /** {@link #close} under the name the ping lambda calls. */
    public void a(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        close(connectionCode, streamCode, cause);
    }

    /**
     * Tells the peer why ({@code connectionCode}), drops the pending pushes, closes every open stream with
     * {@code streamCode} and then the writer; failures while closing are ignored.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        z.clear();
        try {
            // OkHttp sends the last good stream id, once per connection; this stub sends 0 on
            // every call.
            if (writer != null) writer.goAway(0, connectionCode, new byte[0]);
        } catch (IOException ignored) {
            // already failing
        }
        ArrayList<Http2Stream> open;
        synchronized (this) {
            open = new ArrayList<>(streams.values());
            streams.clear();
        }
        for (Http2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
                // already failing
            }
        }
        try {
            // OkHttp also closes the socket and shuts down its task queues; this stub does
            // neither.
            if (writer != null) writer.close();
        } catch (IOException ignored) {
            // already failing
        }
    }

    /** OkHttp's Http2Connection.Listener for this connection. */
    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(v_2 connection, Settings settings) {
        }
    }

    /** The connection's frame reader as the settings lambda sees it: only the connection it reads for. */
    public static class ReaderRunnable {
        public final v_2 connection;

        public ReaderRunnable(v_2 connection) {
            this.connection = connection;
        }
    }
}
