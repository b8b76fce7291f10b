package app.pager.sync

import androidx.navigation.NavBackStackEntry
import x.m
import x.m0_2
import kotlinx.coroutines.CoroutineScope

class OffsetSnapper(
    private val targetOffset: Float,
    private val scrollController: m0_2,
    private val targetItem: NavBackStackEntry
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A positive offset scrolls toward the currently shown item; a negative offset does
        // nothing here.
        if (targetOffset > 0f) {
            scrollController.m(targetOffset, scrollController.targetState)
        }
        if (targetOffset == 0f) {
            // snapTo changes only when either the current or the shown item differs from the
            // target; if both already match, it returns without work.
            scrollController.snapTo(targetItem)
        }
    }
}
