package app.ui2

import androidx.compose.runtime.Composer

/** App composables that R8 merged under this name. */
@Suppress("ClassName")
object r {
    /**
     * The list item that ComposableLambdaDispatcher kind 24 draws. Stand-in: the screen and the item's content are
     * not in the tree, so it composes nothing (the merged lambdas call it with the composer passed in).
     */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
    }
}
