package app.keys;

import androidx.compose.ui.input.key.Key_androidKt;

/** Compose UI's {@code Key(nativeKeyCode)} in the form the compiled-looking key tables call it. */
public final class KeyFactory {
    /**
     * Only static helpers; never instantiated.
     */
    private KeyFactory() {}

    /** The Compose key (its packed long value) for an Android key code. */
    public static long key(int nativeKeyCode) {
        // Calls the top-level Key function through its Kotlin file class, Key_androidKt.
        return Key_androidKt.Key(nativeKeyCode);
    }
}
