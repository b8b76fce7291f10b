package F;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box for compiled-looking code that passes the composer itself (Java calls the compiled composable; the measure
 * policy helper is internal to Kotlin callers).
 */
public final class j_2 {
    private j_2() {
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // changed is handed on as given, so callers pass the composer's change bits for modifier.
        BoxKt.Box(modifier, composer, changed);
    }

    /** The (cached) measure policy of a Box with this content alignment. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // Equal alignment and flag may return the same cached instance.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
