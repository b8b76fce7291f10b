/*
 * Input buffer for a decoder that holds sample bytes, optional supplemental bytes, a timestamp, an
 * end-of-stream marker and a format. Its data buffer grows on demand. A writer calls ensureSpace
 * before writing, flipBuffers before the bytes are read, and clearData before reuse. Whether
 * growth is possible depends on the allocation mode fixed at construction.
 */
package app.decoder;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer.InsufficientCapacityException;
import app.media.MediaModules;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends BufferFlags {
    public Format format;
    public ByteBuffer data;
    public boolean endOfStream;
    public long timeUs;
    public ByteBuffer supplementalData;
    public final CryptoInfo formatHolder;
    public final int allocationMode;

    static {
        MediaModules.register("media3.decoder");
    }

    public DecoderInputBuffer(int allocationMode) {
        this.formatHolder = new CryptoInfo();
        this.allocationMode = allocationMode;
    }

    /**
     * Resets flags, buffer positions and end-of-stream for reuse, but keeps format, timeUs and the
     * buffers' capacity.
     */
    public void clearData() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            byteBuffer2.clear();
        }
        this.endOfStream = false;
    }

    // Mode 1 allocates on the heap, mode 2 allocates direct memory, any other mode cannot grow.
    public final ByteBuffer createBuffer(int size) {
        int mode = this.allocationMode;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        ByteBuffer byteBuffer = this.data;
        // The exception reports the current capacity, or 0 when no buffer exists yet, alongside
        // the requested size.
        throw new InsufficientCapacityException(byteBuffer == null ? 0 : byteBuffer.capacity(), size);
    }

    public final void ensureSpace(int length) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = createBuffer(length);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Growth counts from the write position: capacity 100, position 80 and length 30 give
        // required 110, so a new 110-byte buffer is made.
        int required = length + position;
        if (capacity >= required) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer newBuffer = createBuffer(required);
        // Byte order and the bytes already written carry over, and after put the new buffer's
        // position equals the old one, so writing resumes there.
        newBuffer.order(byteBuffer.order());
        if (position > 0) {
            byteBuffer.flip();
            newBuffer.put(byteBuffer);
        }
        this.data = newBuffer;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            byteBuffer.flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            byteBuffer2.flip();
        }
    }
}
