package bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class BufferedImageStream extends BufferedInputStream {
    public BufferedImageStream(InputStream stream, pool.BytePool pool) {
        super(stream);
        mark(Integer.MAX_VALUE);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException ignored) {
        }
    }

    public void release() {
    }
}
