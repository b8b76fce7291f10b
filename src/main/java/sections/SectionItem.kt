package sections

import androidx.compose.runtime.Composer

/**
 * A list item that ComposableLambdaDispatcher kind 25 draws. Stand-in: the screen and the item's content are not in
 * the tree, so it composes nothing.
 */
object SectionItem {
    /** Nothing to compose (the merged lambdas call it with the composer passed in). */
    @JvmStatic
    fun content(composer: Composer, changed: Int) {
    }
}
