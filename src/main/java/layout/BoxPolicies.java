package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (BoxKt.maybeCachedBoxMeasurePolicy, internal to Kotlin callers, hence Java). */
public final class BoxPolicies {
    /**
     * This class only holds static methods and is never instantiated.
     */
    private BoxPolicies() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // When propagateMinConstraints is true, the Box's minimum size is passed on to its
        // children. The policy may be a cached one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same policy under the name the setup prompt calls ([F.j_2#d]). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // This returns whatever F.j_2.d returns for these arguments.
        return F.j_2.d(alignment, propagateMinConstraints);
    }
}
