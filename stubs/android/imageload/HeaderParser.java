package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType typeOf(InputStream stream) throws IOException;
}
