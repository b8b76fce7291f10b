package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import io.noties.markwon.Prop;

/**
 * Utility class defining media-related property keys.
 * <p>
 * This class cannot be instantiated. Use the provided static keys for media properties.
 */
abstract class MediaKeys {

    /**
     * Key for indicating whether an image is represented as a video.
     */
    @NonNull
    public final static Prop<Boolean> IMAGE_IS_VIDEO = Prop.of("image-is-video");

    /**
     * Private constructor to prevent instantiation.
     */
    private MediaKeys() {}
}
