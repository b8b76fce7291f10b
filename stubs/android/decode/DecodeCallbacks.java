package decode;

import android.graphics.Bitmap;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
import java.io.IOException;

public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, pool.BitmapPool pool) throws IOException;
}
