package im.crisp.client.internal.media;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.image.h_2;
import io.noties.markwon.image.i_2;
import io.noties.markwon.image.n_2;

import im.crisp.client.internal.utils.ResourceUtils;

import ma.s_2;

import na.t_2;

/**
 * A factory for creating a {@link h_2} for media elements.
 * <p>
 * This factory extends {@link n_2} and incorporates customizations for rounded corners and an optional play button.
 */
public final class MediaSpanFactory extends n_2 {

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
     * Gets a {@link h_2} for the provided {@link ma.g_2}
     * and {@link s_2}.
     *
     * @param context The context in which the span is created.
     * @param props   The style properties used to determine the appearance of the image.
     * @return A {@link h_2} for the specified media, taking
     *         into account rounded corners and optional play button drawable.
     */
    @NonNull
    @Override
    public Object getSpans(@NonNull ma.g_2 context, @NonNull s_2 props) {
        // Reads the destination, link flag and video flag that MediaVisitor stored on the
        // properties.
        final t_2 theme = context.a;
        final String destination = (String) i_2.a.a(props);
        final ma.t_2 renderProps = (ma.t_2) props;
        // Any image size set on the properties is rejected
        if (renderProps.a.get(i_2.c) != null) {
            throw new ClassCastException();
        }
        final Object isInLink = renderProps.a.get(i_2.b);
        return new h_2(
                theme,
                new RoundedAsyncDrawable(
                        destination,
                        context.b,
                        context.f,
                        null,
                        this.cornerRadius,
                        (Boolean) renderProps.a.get(MediaKeys.IMAGE_IS_VIDEO),
                        this.playButton
                ),
                (Boolean) (isInLink != null ? isInLink : Boolean.FALSE)
        );
    }
}
