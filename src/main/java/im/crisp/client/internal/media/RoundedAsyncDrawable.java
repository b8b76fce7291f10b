package im.crisp.client.internal.media;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolver;

/**
 * An async drawable that clips its result to rounded corners and can overlay a centered drawable.
 */
final class RoundedAsyncDrawable extends AsyncDrawable {

    /**
     * Corner radius in pixels used for the clip path.
     */
    private final int radius;
    private final boolean centered;
    @Nullable
    private final BitmapDrawable placeholder;

    /**
     * Constructs a {@code RoundedAsyncDrawable}.
     *
     * @param destination    The destination of the image.
     * @param canvasSize     Passed on to the superclass.
     * @param imageSize      Passed on to the superclass.
     * @param imageOptions   Not used.
     * @param cornerRadius   The radius for rounded corners.
     * @param centerHoriz    Whether to overlay the centered drawable.
     * @param places         The placeholder Drawable to center.
     */
    public RoundedAsyncDrawable(
            @NonNull final String destination,
            @NonNull final AsyncDrawableLoader canvasSize,
            @NonNull final ImageSizeResolver imageSize,
            @Nullable final ImageSize imageOptions,
            final int cornerRadius,
            @Nullable Boolean centerHoriz,
            @Nullable final BitmapDrawable places
    ) {
        super(destination, canvasSize, imageSize, imageOptions);
        this.radius = cornerRadius;
        // A null flag counts as not centered.
        this.centered = centerHoriz != null && centerHoriz;
        this.placeholder = places;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until a result is loaded.
        if (this.hasResult()) {
            final Rect b = this.getBounds();
            final Path radiusMask = new Path();
            // Built from the bounds' four edges.
            final RectF clip = new RectF(b.left, b.top, b.right, b.bottom);
            radiusMask.addRoundRect(clip, radius, radius, Path.Direction.CW);
            // The clip stays on the canvas for the rest of this draw.
            canvas.clipPath(radiusMask);

            final Drawable result = this.getResult();
            // When centered, the placeholder is drawn over the result, centered in the same
            // bounds.
            if (this.centered) {
                this.placeholder.setGravity(Gravity.CENTER);
                this.placeholder.setBounds(this.getBounds());
                final Drawable[] playable = {result, this.placeholder};
                final LayerDrawable icon = new LayerDrawable(playable);
                // The result gets this drawable's callback so its invalidations reach the host.
                result.setCallback(this.getCallback());
                icon.draw(canvas);
            } else {
                result.draw(canvas);
            }
        }
    }
}
