package app.callbacks

import androidx.compose.runtime.Composable
import app.compose.lambdas.ScreenContent

/** App composables that R8 merged under this name. */
object StatusViewModel {
    /**
     * The screen that shows [content] (a [ScreenContent]) with [flag], whose restart lambda is Function2Adapter kind 1.
     * Stand-in: that screen is not in the tree and nothing builds it, so it composes nothing.
     */
    @Composable
    @JvmStatic
    fun statusContent(content: ScreenContent, flag: Boolean) {
    }
}
