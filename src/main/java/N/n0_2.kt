package N

import androidx.compose.ui.geometry.Offset
import z0.a

/** Merged one-argument drag callbacks; [kind] selects the body. 0: the drag started: [A0_2.onStart] of [observer]. */
@Suppress("ClassName")
class n0_2(val observer: A0_2, val kind: Int) : (Offset) -> Unit {
    /**
     * kind is not checked, so every instance runs the start body.
     */
    override fun invoke(startPoint: Offset) = observer.onStart(startPoint.a)
}
