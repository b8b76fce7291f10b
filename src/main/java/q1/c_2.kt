package q1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Constraints helpers under the names the merged layout lambdas call. */
@Suppress("ClassName")
object c_2 {
    /** Constraints.offset(horizontal, vertical): [constraints] grown (or, for negative values, shrunk) by the amounts. */
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)
}
