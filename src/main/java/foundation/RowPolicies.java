package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's measure policy (RowKt.rowMeasurePolicy, internal to Kotlin callers, hence Java). */
public final class RowPolicies {
    /**
     * Static helpers only; never instantiated.
     */
    private RowPolicies() {
    }

    /**
     * Must run inside composition with the current composer; the policy is reused while the
     * arrangement and alignment stay the same.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
