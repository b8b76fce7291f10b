package F;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy for compiled-looking Row code (a composable internal to Kotlin callers, hence Java). */
public final class x0_2 {
    /**
     * No instances: the class only holds the static policy helper.
     */
    private x0_2() {
    }

    /** rowMeasurePolicy: the (remembered) policy of a Row with this arrangement and vertical alignment. */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // The composer and changed flags pass through as given, so the library decides when the
        // remembered policy is reused.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
