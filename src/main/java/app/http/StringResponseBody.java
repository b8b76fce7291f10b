/*
 * OkHttp ResponseBody over an already open buffered source, with a fixed length and an optional
 * media type string.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.RealBufferedSource;

public final class StringResponseBody extends ResponseBody {
    public final String mediaType;
    public final long size;
    public final RealBufferedSource bodySource;

    public StringResponseBody(String mediaType, long size, RealBufferedSource bodySource) {
        this.mediaType = mediaType;
        this.size = size;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        // The stored size is returned as given, so a caller-supplied -1 passes through as an
        // unknown length.
        return size;
    }

    @Override
    public final MediaType contentType() {
        String mediaType = this.mediaType;
        // A null string means no content type; otherwise MediaType.get parses it and throws on a
        // malformed value.
        if (mediaType != null) {
            MediaType.Companion.getClass();
            return MediaType.Companion.get(mediaType);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return bodySource;
    }
}
