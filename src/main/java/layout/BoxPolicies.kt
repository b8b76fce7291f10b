package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy ([F.j_2.d]). */
object BoxPolicies {
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = F.j_2.d(alignment, propagateMinConstraints)
}
