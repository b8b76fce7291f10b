package mediacodec;

import android.os.HandlerThread;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class HandlerThreadSupplier {
    private final String name;

    public HandlerThreadSupplier(int trackType, int kind) {
        name = (kind == 0 ? "Codec:" : "CodecQueue:") + trackType;
    }

    public Object get() {
        return new HandlerThread(name);
    }
}
