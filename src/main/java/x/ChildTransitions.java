package x;

import androidx.compose.animation.core.Transition;

/**
 * A transition's child transitions as createChildTransition's effect adds and removes one (Transition.addTransition /
 * removeTransition are internal to animation-core; Java reaches their compiled names).
 */
public final class ChildTransitions {
    private final Transition<?> parent;

    /**
     * Holds only the parent. I0_2.i builds a new wrapper on each access.
     */
    public ChildTransitions(Transition<?> parent) {
        this.parent = parent;
    }

    public boolean add(Transition<?> child) {
        return parent.addTransition$animation_core(child);
    }

    public boolean remove(Object child) {
        // The cast throws ClassCastException for anything that is not a Transition.
        return parent.removeTransition$animation_core((Transition<?>) child);
    }
}
