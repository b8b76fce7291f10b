package app.http;

import httpcore.MediaType;
import httpcore.MediaTypeCompanion;
import httpcore.ResponseBody;

import iocore.BufferedSource;
import iocore.BufferedSourceImpl;

/**
 * Response body over a source that is already buffered; the length and the media type string are
 * given in the constructor.
 */
public final class StringResponseBody extends ResponseBody {
    public final String mediaType;
    public final long size;
    public final BufferedSourceImpl bodySource;

    public StringResponseBody(String mediaType, long size, BufferedSourceImpl bodySource) {
        this.mediaType = mediaType;
        this.size = size;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        // Returns the size given to the constructor; the source is never measured.
        return size;
    }

    @Override
    public final MediaType contentType() {
        String mediaType = this.mediaType;
        // A null media type string gives a null content type; otherwise the string is parsed on
        // every call.
        if (mediaType != null) {
            MediaType.Companion.getClass();
            return MediaTypeCompanion.get(mediaType);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return bodySource;
    }
}
