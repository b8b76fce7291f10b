package im.crisp.client.internal.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.commonmark.node.Image;

/**
 * An extension of {@link n_2} with an additional property for distinguishing between images and videos. Set to {@code true} when
 * the media type is a video, otherwise defaults to {@code false} for image(s).
 *
 */
public final class MediaNode extends Image {

    /**
     * False unless set by the three-argument constructor.
     */
    private boolean video;

    /**
     * Default constructor.
     */
    public MediaNode() {}

    /**
     * Constructs an instance with the given destination and title.
     *
     * @param destination The destination URL of the media.
     * @param title       The title of the media.
     */
    public MediaNode(@Nullable String destination, @Nullable String title) {
        // Leaves the node marked as an image.
        super(destination, title);
    }

    /**
     * Constructs an instance with the given destination, title, and video status.
     *
     * @param destination The destination URL of the media.
     * @param title       The title of the media.
     * @param video       Indicates whether the media is a video.
     */
    public MediaNode(
            @Nullable String destination,
            @Nullable String title,
            boolean video
    ) {
        super(destination, title);
        this.video = video;
    }

    /**
     * Checks if the media is a video.
     *
     * @return {@code true} if the media is a video, {@code false} otherwise.
     */
    public boolean isVideo() {
        return this.video;
    }

    @NonNull
    @Override
    public String toStringAttributes() {
        // Appends the video flag to the image attributes.
        return super.toStringAttributes() + ", isVideo=" + this.video;
    }
}
