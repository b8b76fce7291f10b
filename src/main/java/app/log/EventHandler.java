package app.log;

import core.Unit;

import textfield.DpadKeys;
import textfield.FieldState;
import textfield.HandleMode;

import platform.KeyboardControl;
import platform.SoftwareKeyboard;

import selection.SelectionManager;

import android.view.InputDevice;
import android.view.KeyEvent;

import runtime.AwaiterRegistry;

import java.util.List;

import callbacks.ItemFunction;

import coroutine.InvokeHandler;
import coroutine.PendingContinuation;

import keyinput.KeyEventHolder;
import keyinput.KeyEventTypes;
import keyinput.KeyEvents;

import focus.DefaultFocusController;
import focus.FocusController;
import focus.FocusDirections;

import snapshot.IdSet;
import snapshot.Snapshots;
import snapshot.WritableSnapshot;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 for several unrelated handlers, chosen by variant; receiver and argument are cast
 * to whatever type that variant expects.
 */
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
        boolean z = false;
        switch (this.variant) {
            case 0:
                // The argument is a list index; an index outside the list throws.
                return ((ItemFunction) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            case 1:
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeEvent;
                // a back key release while a selection is shown clears the selection
                if (((FieldState) this.receiver).getHandleMode() == HandleMode.Selection && keyEvent.getKeyCode() == 4 && KeyEvents.type(keyEvent) == KeyEventTypes.KEY_UP) {
                    ((SelectionManager) this.argument).deselect(null);
                    // Returning true marks the key event as consumed, so it goes no further.
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).nativeEvent;
                FocusController focusController = (FocusController) this.receiver;
                InputDevice device = keyEvent2.getDevice();
                // D-pad presses from a physical device move the focus or show the keyboard
                if (device != null && (device.supportsSource(513) && !device.isVirtual())) {
                    // Acts on key down only and ignores events whose source is 257.
                    if (KeyEvents.type(keyEvent2) == KeyEventTypes.KEY_DOWN && keyEvent2.getSource() != 257) {
                        if (DpadKeys.isKey(19, keyEvent2)) {
                            int up = FocusDirections.UP;
                            z = ((DefaultFocusController) focusController).moveFocus(up);
                        } else if (DpadKeys.isKey(20, keyEvent2)) {
                            int down = FocusDirections.DOWN;
                            z = ((DefaultFocusController) focusController).moveFocus(down);
                        } else if (DpadKeys.isKey(21, keyEvent2)) {
                            int left = FocusDirections.LEFT;
                            z = ((DefaultFocusController) focusController).moveFocus(left);
                        } else if (DpadKeys.isKey(22, keyEvent2)) {
                            int right = FocusDirections.RIGHT;
                            z = ((DefaultFocusController) focusController).moveFocus(right);
                        } else if (DpadKeys.isKey(23, keyEvent2)) {
                            SoftwareKeyboard keyboard = ((FieldState) this.argument).keyboard;
                            if (keyboard != null) {
                                ((KeyboardControl) keyboard).show();
                            }
                            // The center key is consumed even when no keyboard is attached.
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                Throwable th = (Throwable) obj;
                AwaiterRegistry registry = (AwaiterRegistry) this.receiver;
                // The awaiter list is shared, so removal happens under its lock when the pending
                // continuation ends.
                synchronized (registry.lock) {
                    registry.awaiters.remove((PendingContinuation) this.argument);
                }
                return unit;
            case 4:
                return ((InvokeHandler) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            default:
                IdSet idSet = (IdSet) obj;
                long j;
                // Ids are taken and incremented under the global lock, so two snapshots never get
                // the same id.
                synchronized (Snapshots.lock) {
                    j = Snapshots.nextId;
                    Snapshots.nextId = 1 + j;
                }
                return new WritableSnapshot(j, idSet, (Function1) this.receiver, (Function1) this.argument);
        }
    }
}
