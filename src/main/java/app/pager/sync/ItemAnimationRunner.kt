/*
 * Passes the current progress value and the second-to-last entry of itemsState to
 * scrollController.m.
 */
package app.pager.sync

import androidx.navigation.NavBackStackEntry
import g0.g
import g0.n0_2
import g0.p1_2
import x.m
import x.m0_2
import kotlinx.coroutines.CoroutineScope

class ItemAnimationRunner(
    private val scrollController: m0_2,
    private val itemsState: n0_2,
    private val progressState: p1_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This needs at least two items. With one item the index is -1, which throws
        // IndexOutOfBoundsException.
        val secondToLast = (itemsState.value as List<*>)[(itemsState.value as List<*>).size - 2] as NavBackStackEntry?
        scrollController.m(progressState.g(), secondToLast)
    }
}
