package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** Layout helpers of the merged content lambdas, with the composer passed in. */
object LayoutHelpers {
    /**
     * A Spacer draws nothing; its whole size comes from [modifier].
     */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.runComposable { Spacer(modifier) }

    /** [modifier] padded against the system bars. */
    @JvmStatic
    fun barsPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

/** [modifier] taking [weight] of the row's free width (RowScope's Modifier.weight). */
fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
