/*
 * Compose modifier node that routes key events to two optional handlers, wrapping each Android
 * KeyEvent with LogPageContent.wrap first.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class KeyEventHandler extends Modifier.Node implements KeyEventListener {
    public Function1 keyHandler;
    public Function1 preKeyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.keyHandler;
        // With no handler the event is reported as unhandled by returning false; otherwise the
        // handler's Boolean result is unboxed and returned.
        if (function1 != null) {
            return (Boolean) function1.invoke(LogPageContent.wrap(keyEvent));
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.preKeyHandler;
        if (function1 != null) {
            return (Boolean) function1.invoke(LogPageContent.wrap(keyEvent));
        }
        return false;
    }
}
