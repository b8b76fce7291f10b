package im.crisp.client.internal.avatar;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import im.crisp.client.R;
import im.crisp.client.internal.image.ShimmerImageTarget;

/**
 * Avatar image target that shows the bundled operator avatar as its placeholder and otherwise sets
 * the loaded drawable directly.
 */
public final class AvatarViewTarget extends ShimmerImageTarget {

    /**
     * Uses the superclass setup without a shimmer layout.
     */
    public AvatarViewTarget(@NonNull AppCompatImageView view) {
        super(view);
    }

    /**
     * The shimmer layout is passed to the superclass along with the image view.
     */
    public AvatarViewTarget(@NonNull AppCompatImageView view, @NonNull ShimmerFrameLayout shimmerLayout) {
        super(view, shimmerLayout);
    }

    /**
     * Sets the placeholder drawable for the avatar target.
     *
     * @param view The attached AppCompatImageView targeted for avatar display.
     */
    @Override
    public void setPlaceholder(@NonNull AppCompatImageView view) {
        // A null theme is passed, so the drawable is resolved without theme attributes.
        view.setImageDrawable(
                view.getResources().getDrawable(
                        R.drawable.crisp_sdk_header_operator_avatar,
                        null
                )
        );
    }

    /**
     * Sets the given drawable as the image for the avatar target.
     *
     * @param view     The attached AppCompatImageView targeted for avatar display.
     * @param drawable The drawable to be set as the avatar.
     */
    @Override
    public void setDrawable(@NonNull AppCompatImageView view, @Nullable Drawable drawable) {
        // A null drawable is passed through, which clears the image.
        view.setImageDrawable(drawable);
    }
}
