/*
 * Handles a back gesture from a Flow of BackEventCompat. When more than one entry exists, it
 * resets progress to 0 and prepares the top and second-to-last entries for transition. It then
 * collects with an ItemCollector sharing the same states. On cancellation it clears
 * inProgressState and returns normally. On completion it clears the flag and pops the top entry
 * with savedState false.
 */
package app.pager.sync

import androidx.activity.BackEventCompat
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import g0.n0_2
import g0.p1_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class SelectionFlowCollector(
    private val state: ComposeNavigator,
    private val itemsState: n0_2,
    private val progressState: p1_2,
    private val inProgressState: n0_2
) {
    suspend operator fun invoke(flow: Flow<BackEventCompat>) {
        var current: NavBackStackEntry? = null
        if ((itemsState.value as List<*>).size > 1) {
            progressState.floatValue = 0f
            current = (itemsState.value as List<*>).lastOrNull() as NavBackStackEntry?
            state.prepareForTransition(current!!)
            val secondToLast = (itemsState.value as List<*>)[(itemsState.value as List<*>).size - 2] as NavBackStackEntry?
            state.prepareForTransition(secondToLast!!)
        }
        val collector = ItemCollector(itemsState, inProgressState, progressState)
        try {
            flow.collect(collector)
        } catch (e: CancellationException) {
            // The cancellation is not rethrown, so the caller sees a normal return.
            if ((itemsState.value as List<*>).size > 1) {
                inProgressState.value = false
            }
            return
        }
        try {
            // The size is checked again because the list may have changed during collection.
            if ((itemsState.value as List<*>).size > 1) {
                inProgressState.value = false
                state.popBackStack(current!!, false)
            }
        } catch (e: CancellationException) {
            if ((itemsState.value as List<*>).size > 1) {
                inProgressState.value = false
            }
        }
    }
}
