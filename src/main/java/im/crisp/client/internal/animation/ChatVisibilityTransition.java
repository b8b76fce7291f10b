/*
 * Animates a view in or out as a Visibility transition by building one AnimatorSet from two
 * animator sources: scaleState and a ScaleTransitionFactory that scales the view horizontally.
 * onAppear and onDisappear both run createTransitionAnimator with a direction flag. That method
 * gathers whatever animators the sources return for that direction and sets this transition's own
 * duration and interpolator using direction-specific attribute ids. It then plays the animators
 * together with a placeholder animator prepended that lasts as long as the longest of them.
 */
package im.crisp.client.internal.animation;

import N7.l;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import b8.c_2;
import b8.i_2;

import java.util.ArrayList;
import java.util.List;

public final class ChatVisibilityTransition extends Visibility {

    /**
     * Picks one attribute id for appearing and another for disappearing;
     * applyDurationAndInterpolator passes the result to the duration lookup.
     */
    @AttrRes
    private int getDurationAttr(boolean appear) {
        return appear ? 2130969509 : 2130969512;
    }

    /**
     * Picks the attribute id passed to the interpolator lookup, split by direction in the same way
     * as getDurationAttr.
     */
    @AttrRes
    private int getInterpolatorAttr(boolean appear) {
        return appear ? 2130969518 : 2130969517;
    }

    /**
     * Sources are queried in a fixed order, scaleState first, so the set's child list is ordered
     * the same way after the placeholder. The duration and interpolator are written onto this
     * Transition, not onto the returned set, and are overwritten on every call, so the most recent
     * direction's values stay in effect until the next call.
     */
    private Animator createTransitionAnimator(ViewGroup sceneRoot, View view, boolean appear) {
        final AnimatorSet animatorSet = new AnimatorSet();
        final ArrayList<Animator> animators = new ArrayList<>();
        addAnimator(animators, scaleState, sceneRoot, view, appear);
        addAnimator(animators, scaleFactory, sceneRoot, view, appear);
        applyDurationAndInterpolator(sceneRoot.getContext(), appear);
        playTogetherWithTotalDuration(animatorSet, animators);
        return animatorSet;
    }

    /**
     * Changes this transition's settings instead of returning values; 400 and a new
     * LinearInterpolator are passed as the last argument of each lookup.
     */
    private void applyDurationAndInterpolator(Context context, boolean appear) {
        setDuration(l.c(
                context,
                getDurationAttr(appear),
                400
        ));
        setInterpolator(l.d(
                context,
                getInterpolatorAttr(appear),
                new LinearInterpolator()
        ));
    }

    /**
     * Calls createAppear or createDisappear on the given source according to the direction flag. A
     * null result is skipped, so the list can end up with zero, one or two animators.
     */
    private static void addAnimator(@NonNull List<Animator> animators,
                                    @NonNull i_2 factory,
                                    @NonNull ViewGroup sceneRoot,
                                    @NonNull View view,
                                    boolean appear) {
        final @Nullable Animator animator;
        if (appear) {
            animator = factory.createAppear(sceneRoot, view);
        } else {
            animator = factory.createDisappear(sceneRoot, view);
        }
        if (animator != null) {
            animators.add(animator);
        }
    }

    /**
     * The total is the latest end time over all children, measured as start delay plus duration.
     * For example, one animator with delay 50 and duration 300 and another with delay 0 and
     * duration 400 give a total of 400. An empty list gives a total of 0. The passed list is
     * modified by the insert at index 0.
     */
    private static void playTogetherWithTotalDuration(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
        final int animatorsSize = animators.size();
        long totalDuration = 0;
        for (int i = 0; i < animatorsSize; i++) {
            final Animator animator = animators.get(i);
            final long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, startDelay + animator.getDuration());
        }
        // Animating from 0 to 0 changes nothing visible; this animator only carries the total
        // duration so the set spans at least that long.
        final ValueAnimator durationAnimator = ValueAnimator.ofInt(0, 0);
        durationAnimator.setDuration(totalDuration);
        animators.add(0, durationAnimator);
        animatorSet.playTogether(animators);
    }

    /**
     * Both sources are created once per transition and reused by every onAppear and onDisappear
     * call; the constructor sets scaleState's field a before either is used.
     */
    private final c_2 scaleState = new c_2();
    private final ScaleTransitionFactory scaleFactory = new ScaleTransitionFactory();

    public ChatVisibilityTransition() {
        scaleState.a = 0.3f;
    }

    /**
     * startValues and endValues are not read; the result depends only on the scene root, the view
     * and the direction.
     */
    @Nullable
    @Override
    public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return createTransitionAnimator(sceneRoot, view, true);
    }

    /**
     * Same path as onAppear with the direction flag false, so the disappearing sources are asked
     * for animators.
     */
    @Override
    public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        return createTransitionAnimator(sceneRoot, view, false);
    }
}
