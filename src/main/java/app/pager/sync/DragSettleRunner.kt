/*
 * Moves the controller to targetItem. If its current state differs, it animates there directly;
 * otherwise it runs from the current fraction down to 0.
 */
package app.pager.sync

import androidx.navigation.NavBackStackEntry
import x.I0_2
import x.m0_2
import kotlinx.coroutines.CoroutineScope

class DragSettleRunner(
    private val scrollController: m0_2,
    private val targetItem: NavBackStackEntry,
    private val animationSpec: I0_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dragOffset = scrollController.fraction
        if (scrollController.currentState != targetItem) {
            scrollController.animateTo(targetItem)
        } else {
            // Nanoseconds to milliseconds
            val durationMillis = animationSpec.totalDurationNanos / 1_000_000
            // The duration scales with the remaining fraction. For example, fraction 0.5 with a
            // 300 ms spec gives 150 ms, and toInt truncates any remainder.
            x.w_2.c(
                dragOffset,
                0f,
                x.w_2.n((dragOffset * durationMillis).toInt()),
                B.H_2(scope, scrollController, targetItem, 4)
            )
        }
    }
}
