/*
 * Keeps a bottom sheet clear of the system bars and the keyboard by acting as both the insets
 * listener and the insets-animation callback for one content view. onApplyWindowInsets sets the
 * view's margins and the container's bottom padding. During a keyboard animation it also stores a
 * translationOffset, which onProgress turns into translationY scaled by the animation's fraction.
 * onEnd clears the animating state, reapplies the last insets so the resting layout is used, and
 * zeroes the translation. The constructor turns off decor fitting so the content receives the
 * insets itself.
 */
package im.crisp.client.internal.ui2;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import im.crisp.client.R;
import im.crisp.client.internal.utils.ResourceUtils;

import java.util.List;

public final class BottomSheetInsetsCallback extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {

    /**
     * Used as a type mask both for reading insets and for matching running animations.
     */
    private static final int IME_TYPE = 8;
    // System bars together with the display cutout
    private static final int SYSTEM_BARS_TYPE = 135;

    /**
     * Static, so it is computed once as 10 dp from the first window's density and shared by every
     * instance; zero means it has not been computed yet.
     */
    private static @Px int topOffsetPx = 0;

    @Nullable
    private static WindowInsetsAnimationCompat findImeAnimation(@NonNull List<WindowInsetsAnimationCompat> animations) {
        for (WindowInsetsAnimationCompat animation : animations) {
            if ((animation.getTypeMask() & IME_TYPE) != 0) {
                return animation;
            }
        }
        return null;
    }

    /**
     * Saved on every insets pass so onEnd can reapply the newest insets to the same view.
     */
    @Nullable
    private View contentView;
    @Nullable
    private WindowInsetsCompat lastInsets;
    /**
     * True from onPrepare of a keyboard animation until its onEnd; it selects the layout branch in
     * onApplyWindowInsets.
     */
    private boolean isAnimating;
    /**
     * Target translationY in pixels for the current keyboard animation: negative while the
     * keyboard shows, positive while it hides, and reset to 0 in onEnd.
     */
    private @Px int translationOffset;

    public BottomSheetInsetsCallback(@NonNull Window window) {
        // DISPATCH_MODE_STOP keeps the animation callbacks from being passed on to child views.
        super(DISPATCH_MODE_STOP);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (topOffsetPx == 0) {
            topOffsetPx = ResourceUtils.dpToPx(window.getContext(), 10);
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        contentView = view;

        final View bottomsheetContainer = view.findViewById(R.id.crisp_sdk_bottomsheet);
        final View headerPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_header_placeholder);

        lastInsets = insets;

        final Insets systemBarsInsets = insets.getInsets(SYSTEM_BARS_TYPE);
        final Insets imeInsets = insets.getInsets(IME_TYPE);
        final boolean isImeVisible = insets.isVisible(IME_TYPE);

        // Uses the placeholder's last measured height, which is 0 before its first measure pass.
        final @Px int headerHeight = headerPlaceholder.getMeasuredHeight();
        // Takes the larger bottom inset. For example, a keyboard inset of 800 and a navigation bar
        // of 48 give 800; with the keyboard hidden its inset is 0, so the bar's value is used.
        final @Px int bottomPadding = Math.max(imeInsets.bottom, systemBarsInsets.bottom);

        final @Px int expectedTopOffset = topOffsetPx + systemBarsInsets.top;
        final @Px int expectedBottomOffset = topOffsetPx + headerHeight;

        // For example, topOffsetPx 30 and a header of 100 give 130. That exceeds a bottom padding
        // of 48 but not one of 800, which decides whether the shift goes into the bottom margin or
        // into the padding.
        final boolean shouldAddBottomMargin = expectedBottomOffset > bottomPadding;

        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        // Without an animation the final layout is applied directly. During one, the layout is set
        // for the other end of the move and translationOffset records the distance that onProgress
        // covers.
        if (isImeVisible) {
            if (!isAnimating) {
                layoutParams.topMargin = systemBarsInsets.top - headerHeight;
                layoutParams.bottomMargin = 0;
                bottomsheetContainer.setPadding(0, 0, 0, bottomPadding);
            } else {
                translationOffset = -expectedBottomOffset;
                layoutParams.topMargin = expectedTopOffset;
                layoutParams.bottomMargin = shouldAddBottomMargin ? translationOffset : 0;
                bottomsheetContainer.setPadding(
                        0,
                        0,
                        0,
                        bottomPadding + (shouldAddBottomMargin ? 0 : translationOffset)
                );
            }
        } else {
            layoutParams.bottomMargin = 0;
            if (!isAnimating) {
                layoutParams.topMargin = expectedTopOffset;
                bottomsheetContainer.setPadding(0, 0, 0, bottomPadding);
            } else {
                translationOffset = expectedBottomOffset;
                layoutParams.topMargin = systemBarsInsets.top - headerHeight;
                bottomsheetContainer.setPadding(0, 0, 0, bottomPadding + translationOffset);
            }
        }

        // Left and right insets go to the view's own padding so its content stays clear of side
        // bars and cutouts.
        view.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, 0);
        // Reassigning the params makes the view lay out again with the margins set above.
        view.setLayoutParams(layoutParams);

        return insets;
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        // Only the single animation passed in is checked, so a non-keyboard animation sets the
        // flag to false.
        isAnimating = findImeAnimation(List.of(animation)) != null;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        if (isAnimating) {
            isAnimating = false;
            translationOffset = 0;
            // Because the flag is already cleared, reapplying the insets runs the non-animating
            // branches; the translation is then set to 0.
            if (contentView != null && lastInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(contentView, lastInsets);
                contentView.setTranslationY(translationOffset);
            }
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        if (isAnimating) {
            final @Nullable WindowInsetsAnimationCompat imeAnimation = findImeAnimation(runningAnimations);
            if (imeAnimation != null) {
                // Translation follows the interpolated fraction, so an offset of -130 at fraction
                // 0.5 gives -65. contentView must already have been set by an earlier insets pass.
                contentView.setTranslationY(translationOffset * imeAnimation.getInterpolatedFraction());
            }
        }
        return insets;
    }
}
