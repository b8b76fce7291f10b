package app.compose.taskdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.ComposableLambdaDispatcher

/**
 * The two closing items of the task-detail screen's list: a divider (ComposableLambdaDispatcher kind 1) and a 16 dp
 * spacer (kind 2).
 */
object TaskDetailFooter {
    val top: @Composable LazyItemScope.() -> Unit = { ComposableLambdaDispatcher(1).invoke(this, currentComposer, 0) }
    val bottom: @Composable LazyItemScope.() -> Unit = { ComposableLambdaDispatcher(2).invoke(this, currentComposer, 0) }
}
