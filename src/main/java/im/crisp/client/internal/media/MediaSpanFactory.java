package im.crisp.client.internal.media;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageProps;
import io.noties.markwon.image.ImageSpanFactory;

import im.crisp.client.internal.utils.ResourceUtils;

/**
 * A factory for creating a {@link AsyncDrawableSpan} for media elements.
 * <p>
 * This factory extends {@link ImageSpanFactory} and incorporates customizations for rounded corners and an optional play button.
 */
public final class MediaSpanFactory extends ImageSpanFactory {

    /**
     * The radius for rounded corners of the media elements.
     */
    private final int cornerRadius;

    /**
     * The optional play button drawable for videos.
     */
    @Nullable
    private final BitmapDrawable playButton;

    /**
     * Constructs an instance with the given context.
     *
     * @param context The context used for inflating resources and resolving dimensions.
     */
    public MediaSpanFactory(@NonNull Context context) {
        // Rounded corners of 4 dp, converted to pixels.
        this.cornerRadius = ResourceUtils.dpToPx(context, 4);
        // The play button is looked up by name, and is null when no such drawable exists.
        final int resourceId = ResourceUtils.getDrawableId(context, "crisp_play_button");
        this.playButton =
                resourceId != 0
                        ? (BitmapDrawable) context.getResources().getDrawable(resourceId, null)
                        : null;
    }

    /**
     * Gets a {@link AsyncDrawableSpan} for the provided {@link MarkwonConfiguration}
     * and {@link RenderProps}.
     *
     * @param context The context in which the span is created.
     * @param props   The style properties used to determine the appearance of the image.
     * @return A {@link AsyncDrawableSpan} for the specified media, taking
     *         into account rounded corners and optional play button drawable.
     */
    @NonNull
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps props) {
        // Reads the destination, link flag and video flag that MediaVisitor stored on the
        // properties.
        final MarkwonTheme theme = context.theme();
        final String destination = ImageProps.DESTINATION.require(props);
        final RenderProps renderProps = props;
        // Any image size set on the properties is rejected
        if (renderProps.get(ImageProps.IMAGE_SIZE) != null) {
            throw new ClassCastException();
        }
        final Object isInLink = renderProps.get(ImageProps.REPLACEMENT_TEXT_IS_LINK);
        return new AsyncDrawableSpan(
                theme,
                new RoundedAsyncDrawable(
                        destination,
                        context.asyncDrawableLoader(),
                        context.imageSizeResolver(),
                        null,
                        this.cornerRadius,
                        renderProps.get(MediaKeys.IMAGE_IS_VIDEO),
                        this.playButton
                ),
                AsyncDrawableSpan.ALIGN_BOTTOM,
                (Boolean) (isInLink != null ? isInLink : Boolean.FALSE)
        );
    }
}
