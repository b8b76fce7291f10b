package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization for compiled-looking layout code (internal to Kotlin callers, hence Java). */
public final class x_2 {
    private x_2() {
    }

    /** materializeModifier: resolves composed modifiers of {@code modifier} in {@code composer}. */
    public static Modifier o(Composer composer, Modifier modifier) {
        // Composed modifiers are resolved against this composer's composition locals, so the
        // result belongs to this composition only.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
