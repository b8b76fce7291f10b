package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runComposable
import pages.PageState

/** Containers, in the form the merged restart lambdas call with the composer passed in. */
object Containers {
    /** A frame around a page's [content]. */
    fun frame(state: PageState, content: ComposableLambda, composer: Composer, changed: Int) = composer.runComposable {
        // [state] and [changed] are not used. [content] gets changed 0, so it decides about
        // recomposition itself.
        Box { content.invoke(currentComposer, 0) }
    }
}
