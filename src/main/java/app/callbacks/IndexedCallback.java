/*
 * One Function1 class does three jobs on a shared FieldState, picked by the index fixed at
 * construction. Index 0 ignores its DisposableEffectScope and returns an IndexedTask built with
 * code 4 and the owner. Index 1 dismisses the owner when given an Offset. Any other index maps the
 * owner's bounds into the local space of the LayoutCoordinates it receives.
 */
package app.callbacks;

import app.tasks.IndexedTask;
import app.ui2.ViewHelpers;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int index;
    public final textfield.FieldState owner;

    public IndexedCallback(textfield.FieldState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                {
                    DisposableEffectScope event = (DisposableEffectScope) value;
                    return new IndexedTask(4, this.owner);
                }
            case 1:
                {
                    Offset event = (Offset) value;
                    this.owner.dismiss();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LayoutCoordinates other = (LayoutCoordinates) value;
                    textfield.FieldState self = this.owner;
                    geometry.Bounds state = self.getBounds();
                    ValueProvider holder = self.provider;
                    LayoutCoordinates current;
                    if (holder != null) {
                        current = holder.getCoordinates();
                    } else {
                        current = null;
                    }
                    // A missing provider and a provider with no coordinates both end in this
                    // exception, so the provider must be set up before this branch runs.
                    if (current == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    geometry.Bounds result;
                    // Both nodes must be attached, or the zero rectangle is returned. The top-left
                    // is read relative to the root of the provider's node and converted into the
                    // local space of the given coordinates, while the size is kept unchanged.
                    if (current.isAttached() && other.isAttached()) {
                        long offset = state.getTopLeft();
                        result = ViewHelpers.unpackRect(common.ViewTreeUtils.localPositionOf(other, common.ViewTreeUtils.findRoot(current), offset), state.getSize());
                    } else {
                        geometry.Bounds.Companion.getClass();
                        result = geometry.Bounds.ZERO;
                    }
                    return result;
                }
        }
    }
}
