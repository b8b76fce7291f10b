/*
 * Uploads the content behind a content Uri to a URL with a single HTTP PUT on a background thread,
 * then reports the outcome to a listener on the main thread. doInBackground reads the content
 * through the context's ContentResolver, copies it to the connection in chunks and returns either
 * the server's HTTP status or one of the task's own status constants. onPostExecute sends exactly
 * 200 to onSuccess and every other value to onError. The context and listener are held weakly, so
 * a task that outlives them does nothing rather than keeping them alive.
 */
package im.crisp.client.internal.http;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.ui2.AppUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asynchronous task to upload a file to the backend.
 */

public class FileUploadTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Only this exact value leads to onSuccess; any other 2xx status reaches onError.
     */
    public static final int STATUS_OK = 200;

    public static final int STATUS_NOT_FOUND = 404;

    /**
     * Returned when the weakly held context has been collected before the upload starts.
     */
    public static final int STATUS_NO_CONTEXT = 452;

    public static final int STATUS_CANCELLED = 499;

    /**
     * Returned when opening the stream, connecting or copying throws an error not mapped to
     * STATUS_NOT_FOUND.
     */
    public static final int STATUS_FAILED = 512;

    private final WeakReference<Context> contextRef;

    private final WeakReference<UploadListener> listenerRef;

    private final Uri uri;

    private final URL url;

    private final String contentType;

    /**
     * Sent as the Content-Length header; it is never compared with the number of bytes actually
     * copied.
     */
    private final int contentLength;

    /**
     * Generic listener to notify file uploads.
     */
    public interface UploadListener {
        void onSuccess();

        void onError(int statusCode);
    }

    /**
     * Task constructor
     *
     * @param context       Required to retrieve the file content.
     * @param uri           Link to retrieve the file content.
     * @param url           URL to send the file to.
     * @param contentType   MIME type of the content to upload.
     * @param contentLength Size of the content to upload, in bytes.
     * @param listener      Generic listener to notify file uploads.
     */
    public FileUploadTask(final Context context, final Uri uri, final URL url, final String contentType, final int contentLength, final UploadListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.uri = uri;
        this.url = url;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public Integer doInBackground(final Void... params) {
        final Context context = contextRef.get();
        if (context == null) {
            return STATUS_NO_CONTEXT;
        }

        InputStream inputStream;
        try {
            // A missing file and a denied permission both map to STATUS_NOT_FOUND, so the listener
            // cannot tell them apart.
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (final FileNotFoundException | SecurityException e) {
            return STATUS_NOT_FOUND;
        } catch (final IllegalStateException e) {
            return STATUS_FAILED;
        }

        // The resolver can return null instead of throwing, so this is also treated as not found.
        if (inputStream == null) {
            return STATUS_NOT_FOUND;
        }

        HttpURLConnection client = null;
        OutputStream outgoing = null;

        try {
            client = (HttpURLConnection) url.openConnection();

            client.setDoOutput(true);
            client.setUseCaches(false);
            client.setRequestMethod("PUT");
            client.setRequestProperty("Connection", "Keep-Alive");
            client.setRequestProperty("Content-Disposition", "attachment");
            client.setRequestProperty("Content-Length", Integer.toString(this.contentLength));
            client.setRequestProperty("Content-Type", this.contentType);
            client.setRequestProperty("User-Agent", AppUtils.getUserAgent());

            // Every request property must be set before this call, which opens the connection and
            // commits the headers.
            outgoing = client.getOutputStream();

            // Chunks are at most 1 MiB each
            int read;
            byte[] buffer = new byte[1048576];

            read = inputStream.read(buffer, 0, buffer.length);
            // Cancellation is checked once per chunk, so a cancel takes effect after at most one
            // more write.
            while (read > 0 && !this.isCancelled()) {
                outgoing.write(buffer, 0, read);
                read = inputStream.read(buffer, 0, buffer.length);
            }

            outgoing.flush();

            int statusCode;
            // A cancelled upload skips waiting for the server's response.
            if (this.isCancelled()) {
                return STATUS_CANCELLED;
            }

            // The server's code is passed through unchanged, so a 403 reaches onError as 403.
            statusCode = client.getResponseCode();
            return statusCode;
        } catch (final FileNotFoundException | SecurityException e) {
            return STATUS_NOT_FOUND;
        } catch (IOException | IllegalStateException ignored) {
        } finally {
            // Close errors are only logged and never change the status already chosen.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Crisp.logException("Crisp", e);
                }
            }
            if (outgoing != null) {
                try {
                    outgoing.close();
                } catch (IOException e) {
                    Crisp.logException("Crisp", e);
                }
            }
            if (client != null) {
                client.disconnect();
            }
        }

        return STATUS_FAILED;
    }

    @Override
    public void onPostExecute(Integer statusCode) {
        UploadListener listener = listenerRef != null ? this.listenerRef.get() : null;
        if (listener == null) {
            return;
        }

        // A dropped listener means the result is silently discarded; otherwise any non-200 value
        // becomes an error.
        if (statusCode != STATUS_OK) {
            listener.onError(statusCode);
        } else {
            listener.onSuccess();
        }
    }

    @Override
    public void onCancelled() {
        UploadListener listener = listenerRef != null ? this.listenerRef.get() : null;
        if (listener == null) {
            return;
        }

        // Cancellation is reported as an error carrying STATUS_CANCELLED, not through onSuccess.
        listener.onError(STATUS_CANCELLED);
    }
}
