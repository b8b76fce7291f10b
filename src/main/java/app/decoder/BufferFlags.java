/*
 * Keeps flags as an int bit set; hasFlag is true only when every bit of its argument is set.
 */
package app.decoder;

public abstract class BufferFlags {
    public int flags;

    public final void addFlag(int flag) {
        this.flags = flag | this.flags;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
