package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentState

/** The content screen of app.log.ContentLambda. Stand-in: the screen is not in the tree, so it composes nothing. */
object ContentScreens {
    /**
     * Arguments follow the merged lambdas' call order: content arguments first, then composer and
     * changed flags.
     */
    @JvmStatic
    fun show(state: ContentState, modifier: Modifier, onEvent: Any?, composer: Composer, changed: Int) {
    }
}
