package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable

/**
 * A list item that ComposableLambdaDispatcher kind 26 draws. Stand-in: the screen and the item's content are not in
 * the tree, so it composes nothing.
 */
object TrailingItem {
    @Composable
    fun content() {
    }

    /** [content] in the form the merged lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("contentWithComposer")
    fun content(composer: Composer, changed: Int) {
        composer.runComposable { content() }
    }
}
