package pagerview

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** Compose's HorizontalPager in the form the merged content lambdas call, with the composer passed in. */
object Pagers {
    /**
     * Pages of [state] drawn by [pageContent] in [modifier]; [userScrollEnabled] is read when its bit (256) in
     * [defaults] is clear, the other arguments keep their defaults.
     */
    @JvmStatic
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, snapPosition: Any?,
        pageContent: Function4<Any?, Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        // A set 256 bit enables scrolling whatever [userScrollEnabled] holds, e.g. defaults 256
        // with false still scrolls. Each page gets the current composer and changed 0.
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
        ) { page -> pageContent(this, page, currentComposer, 0) }
    }
}
