package im.crisp.client.internal.media;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;

/**
 * A custom {@link ImageSizeResolverDef} for resolving the dimensions of the
 * drawn image. Extends the default {@code ImageSizeResolverDef} implementation and scales
 * images narrower than the canvas up to the canvas width.
 */
public final class ImageSizeResolver extends ImageSizeResolverDef {

    /**
     * Resolves the size of an image based on the provided {@link ImageSize}, {@link Rect} bounds,
     * canvas width, and text size. If the image width is smaller than the canvas width, the
     * height of the image is adjusted proportionally to maintain the aspect ratio, and a new
     * {@code Rect} is created with the calculated dimensions. If the image width is greater or
     * equal to the canvas width, the default implementation of the superclass is used.
     *
     * @param options   The {@link ImageSize} used for resolving the image size.
     * @param bounds    The {@link Rect} defining the drawable bounds of the image.
     * @param canvasWidth The width of the canvas where the image will be rendered.
     * @param textSize  The text size associated with the image rendering.
     * @return A {@code Rect} representing the resolved dimensions of the image.
     */
    @NonNull
    @Override
    public Rect resolveImageSize(
            @NonNull final ImageSize options,
            @NonNull final Rect bounds,
            final int canvasWidth,
            final float textSize
    ) {
        // For example, a 200x150 image on a 400-wide canvas gets ratio 2.0 and becomes 400x300.
        final int imageWidth = bounds.width();
        if (imageWidth < canvasWidth) {
            final float ratio = (float) canvasWidth / imageWidth;
            final int newHeight = (int) Math.floor(bounds.height() * ratio);
            return new Rect(0, 0, canvasWidth, newHeight);
        }
        // Images at least as wide as the canvas use the default sizing.
        return super.resolveImageSize(options, bounds, canvasWidth, textSize);
    }
}
