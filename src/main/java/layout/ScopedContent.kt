package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable content that runs [content] in [scope] (kind 0: BoxWithConstraints' content in its constraints scope). */
class ScopedContent(private val content: ComposableLambda, private val kind: Int, private val scope: Any?) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags are not passed on: content always receives 0, with scope as its
     * receiver.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(scope, composer, 0)
    }
}
