package app.compose.tasklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The two closing items of the task-list screen's list. Their content is not in the first commit
 * (likely two of ComposableLambdaDispatcher's spacer and divider items); they draw nothing yet.
 */
object TaskListFooter {
    val top: @Composable LazyItemScope.() -> Unit = {}
    val bottom: @Composable LazyItemScope.() -> Unit = {}
}
