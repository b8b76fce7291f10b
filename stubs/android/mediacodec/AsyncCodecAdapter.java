package mediacodec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/** Minimal name for a Media3 internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class AsyncCodecAdapter {
    public final MediaCodec codec;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread thread, BufferEnqueuer enqueuer, LoudnessController loudness) {
        this.codec = codec;
    }

    public static void initialize(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // Only configures and starts; Media3 also sets the codec callback on its thread and starts
        // the enqueuer.
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.codec.start();
    }

    public void release() {
        codec.release();
    }
}
