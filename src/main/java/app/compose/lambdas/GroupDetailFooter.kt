package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The three closing items of the task-group screen's list. Their content is not in the first
 * commit (likely three of ComposableLambdaDispatcher's spacer and divider items); they draw
 * nothing yet.
 */
object GroupDetailFooter {
    val top: @Composable LazyItemScope.() -> Unit = {}
    val middle: @Composable LazyItemScope.() -> Unit = {}
    val bottom: @Composable LazyItemScope.() -> Unit = {}
}
