/*
 * Builds horizontal scale animators for ChatVisibilityTransition. Appearing views grow from zero
 * to their current scaleX and disappearing views shrink to zero. The pivot is placed on the end
 * edge for the layout direction: the right edge normally and the left edge in right-to-left
 * layouts.
 */
package im.crisp.client.internal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b8.i_2;

import im.crisp.client.internal.utils.ResourceUtils;

final class ScaleTransitionFactory implements i_2 {

    public ScaleTransitionFactory() {}

    /**
     * Both fractions multiply the scaleX read when the animator is created. For example, a scaleX
     * of 1.0 animated from 1 to 0 goes from 1.0 to 0.0. The end listener puts that original scaleX
     * back, so a view that disappeared is not left at zero width. The pivot set here is left in
     * place afterwards.
     */
    private static Animator createScaleAnimator(final View view, float fractionStart, float fractionEnd) {
        view.setPivotX(ResourceUtils.isRtl(view.getContext()) ? 0 : view.getWidth());
        final float scale = view.getScaleX();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scale * fractionStart, scale * fractionEnd)
        );
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(scale);
            }
        });
        return animator;
    }

    @Nullable
    @Override
    public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        return createScaleAnimator(view, 0.f, 1.f);
    }

    @Nullable
    @Override
    public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        return createScaleAnimator(view, 1.f, 0.f);
    }
}
