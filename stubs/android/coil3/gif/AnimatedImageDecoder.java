/*
 * STAND-IN for Coil's AnimatedImageDecoder (coil-gif is not served): its decode lambda, which decodes the source with
 * the platform's ImageDecoder and notes in the shared flag whether the image was sampled down.
 */
package coil3.gif;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import java.io.IOException;
import kotlin.jvm.internal.D_2;

public class AnimatedImageDecoder {
    public final ImageDecoder.Source source;
    /** The largest width and height to decode at; 0 keeps the image's own. */
    public final int maxSize;

    public AnimatedImageDecoder(ImageDecoder.Source source, int maxSize) {
        this.source = source;
        this.maxSize = maxSize;
    }

    public static Drawable a(AnimatedImageDecoder decoder, D_2 isSampled) {
        try {
            return ImageDecoder.decodeDrawable(decoder.source, (imageDecoder, info, source) -> {
                int width = info.getSize().getWidth();
                int height = info.getSize().getHeight();
                if (decoder.maxSize > 0 && (width > decoder.maxSize || height > decoder.maxSize)) {
                    float scale = Math.min((float) decoder.maxSize / width, (float) decoder.maxSize / height);
                    imageDecoder.setTargetSize(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
                    isSampled.element = true;
                }
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
