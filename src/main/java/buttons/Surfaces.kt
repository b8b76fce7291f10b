package buttons

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composeValue

/** Panel backgrounds of the merged content lambdas, with the composer passed in. */
object Surfaces {
    /** A translucent panel of the theme's surface colour behind [modifier]. */
    @JvmStatic
    fun glass(composer: Composer, modifier: Modifier): Modifier =
        modifier.background(composer.composeValue { MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f) })
}
