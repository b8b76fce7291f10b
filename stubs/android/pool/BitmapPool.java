package pool;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class BitmapPool {
    public void put(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }
}
