/*
 * Base decoder output buffer; subclasses supply decode, and reset zeroes flags and timestamp and
 * clears end-of-stream.
 */
package app.decoder;

public abstract class DecoderOutputBuffer extends BufferFlags {
    public boolean endOfStream;
    public long timeUs;

    public abstract void decode();

    public void reset() {
        this.flags = 0;
        this.timeUs = 0L;
        this.endOfStream = false;
    }
}
