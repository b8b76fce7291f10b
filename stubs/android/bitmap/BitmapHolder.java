package bitmap;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class BitmapHolder {
    public static imageres.ImageResource wrap(android.graphics.Bitmap bitmap, pool.BitmapCache cache) {
        return bitmap == null ? null : () -> bitmap;
    }
}
