package foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** Compose's Spacer in the form the merged content lambdas call, with the composer passed in. */
object Spacers {
    /**
     * [composer] must be the current one, and the spacer takes its size only from [modifier].
     */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.runComposable { Spacer(modifier) }
}
