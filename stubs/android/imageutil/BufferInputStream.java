package imageutil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class BufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }
}
