package app.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// Advances the pager every three seconds unless paused at start; wraps to the first page at the end.
internal class PollingLoop(
    private val source: PagerState,
    private val isPaused: State<Boolean>,
) {

    /**
     * A paused state is read once on entry; pausing later does not stop a loop that is already
     * running.
     */
    suspend operator fun invoke() {
        if (isPaused.value) return

        while (true) {
            delay(3000L)
            // A single page or an empty pager has nothing to cycle, so the loop only waits.
            if (source.pageCount > 1) {
                // On the last page canScrollForward is false, so the target wraps to page 0.
                val target = if (source.canScrollForward) source.currentPage + 1 else 0
                source.animateScrollToPage(target)
            }
        }
    }
}
