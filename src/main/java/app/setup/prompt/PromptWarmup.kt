/*
 * Moves the pager straight to its second page, index 1, without animation.
 */
package app.setup.prompt

import androidx.compose.foundation.pager.PagerState

public class PromptWarmup(private val pagerState: PagerState) {
    /**
     * Suspends until pagerState.scrollToPage(1) returns.
     */
    suspend operator fun invoke() {
        pagerState.scrollToPage(1)
    }
}
