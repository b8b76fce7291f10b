package F;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer and window-inset padding for compiled-looking code (Java calls the compiled Spacer composable). */
public final class O0_2 {
    private O0_2() {
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        // 0 passes no change bits, so Spacer compares the modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.navigationBarsPadding(). */
    public static Modifier i(Modifier modifier) {
        // The padding is appended after whatever the given chain already holds.
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.statusBarsPadding(). */
    public static Modifier j(Modifier modifier) {
        // Appended after the given chain, as above.
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
