package mediautil;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;

    public int bytesLeft() {
        return data.length - position;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
