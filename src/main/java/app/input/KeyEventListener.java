package app.input;

import app.node.Node;

import android.view.KeyEvent;

/**
 * Pre events are offered through onPreKeyEvent, the rest through onKeyEvent.
 */
public interface KeyEventListener extends Node {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
