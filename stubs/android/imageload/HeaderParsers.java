package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParsers {
    /**
     * Unlike Glide's, neither method rewinds its input between parsers, and the pool goes unused.
     */
    public static ImageHeaderParser.ImageType typeOfBuffer(List parsers, ByteBuffer buffer) throws IOException {
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType typeOfStream(List parsers, InputStream stream, pool.BytePool pool)
            throws IOException {
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(stream);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
