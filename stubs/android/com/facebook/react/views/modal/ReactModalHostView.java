/*
 * STAND-IN for React Native's ReactModalHostView (the RN engine is not rebuilt): the modal's back-press handler, which
 * asks whoever listens to close the modal.
 */
package com.facebook.react.views.modal;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;

public class ReactModalHostView {
    /** Told when the modal asks to be closed. */
    public Runnable onRequestCloseListener;

    /** The back-press lambda: asks to close the modal. */
    public static Unit a(ReactModalHostView view, OnBackPressedCallback callback) {
        if (view.onRequestCloseListener != null) {
            view.onRequestCloseListener.run();
        }
        return Unit.INSTANCE;
    }
}
