/*
 * Delegatable node contract for handling key events and pre-key events, each returning a boolean.
 */
package app.input;

import androidx.compose.ui.node.DelegatableNode;

import android.view.KeyEvent;

public interface KeyEventListener extends DelegatableNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
