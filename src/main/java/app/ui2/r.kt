package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** App composables that R8 merged under this name. */
@Suppress("ClassName")
object r {
    /**
     * The list item that ComposableLambdaDispatcher kind 24 draws. Stand-in: the screen and the item's content are
     * not in the tree, so it composes nothing.
     */
    @Composable
    fun b() {
    }

    /** [b] in the form the merged lambdas call, with the composer passed in. */
    @JvmStatic
    @JvmName("bWithComposer")
    fun b(composer: Composer, changed: Int) {
        composer.runComposable { b() }
    }
}
