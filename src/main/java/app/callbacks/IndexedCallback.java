package app.callbacks;

import app.tasks.IndexedTask;
import app.ui2.ViewHelpers;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class for three callbacks; index chooses the behavior and value's expected type.
 */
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
                    events.ComposeEvent event = (events.ComposeEvent) value;
                    // Case 0 ignores the event and always returns a new task bound to the owner.
                    return new IndexedTask(4, this.owner);
                }
            case 1:
                {
                    geometry.Position event = (geometry.Position) value;
                    // Case 1 dismisses the owner whatever the position, and returns Unit.
                    this.owner.dismiss();
                    return stdlib.Unit.INSTANCE;
                }
            default:
                {
                    layout.Coordinates other = (layout.Coordinates) value;
                    textfield.FieldState self = this.owner;
                    geometry.Bounds state = self.getBounds();
                    ValueProvider holder = self.provider;
                    layout.Coordinates current;
                    if (holder != null) {
                        current = holder.getCoordinates();
                    } else {
                        current = null;
                    }
                    // A missing provider or coordinates is an error, not an empty result.
                    if (current == null) {
                        checks.Checks.fail("Required value was null.");
                        throw new stdlib.NothingValueException();
                    }
                    geometry.Bounds result;
                    // Both layouts must be attached to map positions; otherwise the bounds
                    // collapse to ZERO.
                    if (current.isAttached() && other.isAttached()) {
                        long offset = state.getTopLeft();
                        // The bounds' top-left goes from the root of current into other's local
                        // space; the size is kept.
                        result = ViewHelpers.unpackRect(other.localPositionOf(common.ViewTreeUtils.findRoot(current), offset), state.getSize());
                    } else {
                        geometry.Bounds.Companion.getClass();
                        result = geometry.Bounds.ZERO;
                    }
                    return result;
                }
        }
    }
}
