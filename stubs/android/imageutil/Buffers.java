package imageutil;

import java.nio.ByteBuffer;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class Buffers {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
