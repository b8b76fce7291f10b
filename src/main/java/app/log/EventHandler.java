/*
 * Single-argument handler whose variant picks one of six behaviours: map an index to a list
 * element through a stored function (0 and 4), handle key events involving a FieldState (1 and 2),
 * drop an awaiter from a registry under its lock (3), or take a mutable snapshot with the two
 * stored functions (default). receiver and argument hold different types per variant and are cast
 * on each call, so a handler built with the wrong pair fails with a ClassCastException only when
 * invoked. Key branches return true when they consume the event.
 */
package app.log;

import kotlin.Unit;

import textfield.FieldState;
import textfield.HandleState;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import selection.SelectionManager;

import android.view.InputDevice;
import android.view.KeyEvent;

import runtime.AwaiterRegistry;

import java.util.List;

import keyinput.KeyEventTypes;
import keyinput.KeyEvents;

import focus.FocusDirections;

import kotlin.jvm.functions.Function1;

public final class EventHandler implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public EventHandler(Object obj, int i, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts false, so a key event that matches no rule is reported as not handled.
        boolean z = false;
        switch (this.variant) {
            case 0:
                // The index must be within the list's bounds, or get throws before the function
                // runs.
                return ((Function1) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 1:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // a back key release while a selection is shown clears the selection
                if (((FieldState) this.receiver).getHandleMode() == HandleState.Selection && keyEvent.getKeyCode() == 4 && KeyEvents.type(keyEvent) == KeyEventTypes.KEY_UP) {
                    ((SelectionManager) this.argument).deselect(null);
                    // Returning true consumes the release once it has cleared the selection.
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                FocusManager focusController = (FocusManager) this.receiver;
                InputDevice device = keyEvent2.getDevice();
                // D-pad presses from a physical device move the focus or show the keyboard
                if (device != null && (device.supportsSource(513) && !device.isVirtual())) {
                    // Only key-down events count, and events whose source is 257 are left alone,
                    // so a press and its release do not both act.
                    if (KeyEvents.type(keyEvent2) == KeyEventTypes.KEY_DOWN && keyEvent2.getSource() != 257) {
                        if (keyEvent2.getKeyCode() == 19) {
                            int up = FocusDirections.UP;
                            // The result of moveFocus becomes the return value, so a failed move
                            // leaves the event unhandled.
                            z = FocusDirections.moveFocus(focusController, up);
                        } else if (keyEvent2.getKeyCode() == 20) {
                            int down = FocusDirections.DOWN;
                            z = FocusDirections.moveFocus(focusController, down);
                        } else if (keyEvent2.getKeyCode() == 21) {
                            int left = FocusDirections.LEFT;
                            z = FocusDirections.moveFocus(focusController, left);
                        } else if (keyEvent2.getKeyCode() == 22) {
                            int right = FocusDirections.RIGHT;
                            z = FocusDirections.moveFocus(focusController, right);
                        } else if (keyEvent2.getKeyCode() == 23) {
                            SoftwareKeyboardController keyboard = ((FieldState) this.argument).keyboard;
                            // The field may have no keyboard controller; the key is consumed
                            // either way.
                            if (keyboard != null) {
                                keyboard.show();
                            }
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                Throwable th = (Throwable) obj;
                AwaiterRegistry registry = (AwaiterRegistry) this.receiver;
                // Removal holds the registry's own lock, so it cannot interleave with other code
                // that locks it to use awaiters.
                synchronized (registry.lock) {
                    registry.awaiters.remove(this.argument);
                }
                return unit;
            case 4:
                return ((Function1) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            default:
                // The new snapshot's id is taken and incremented under the global lock, so two
                // snapshots never get the same id.
                return Snapshot.Companion.takeMutableSnapshot((Function1) this.receiver, (Function1) this.argument);
        }
    }
}
