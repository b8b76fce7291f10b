// Stand-in for the chat SDK's ShimmerImageTarget (the SDK core is not served): a Glide target for an image view
// that shows the subclass's placeholder and, when given, runs a shimmer layout while the image loads.
package im.crisp.client.internal.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerImageTarget extends CustomViewTarget<AppCompatImageView, Drawable> {

    @Nullable
    private final ShimmerFrameLayout shimmerLayout;

    public ShimmerImageTarget(@NonNull AppCompatImageView view) {
        this(view, null);
    }

    public ShimmerImageTarget(@NonNull AppCompatImageView view, @Nullable ShimmerFrameLayout shimmerLayout) {
        super(view);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setPlaceholder(@NonNull AppCompatImageView view);

    public abstract void setDrawable(@NonNull AppCompatImageView view, @Nullable Drawable drawable);

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        setPlaceholder(view);
        if (shimmerLayout != null) {
            shimmerLayout.startShimmer();
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        stopShimmer();
        setDrawable(view, resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        stopShimmer();
        setPlaceholder(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        stopShimmer();
        setPlaceholder(view);
    }

    private void stopShimmer() {
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
        }
    }
}
