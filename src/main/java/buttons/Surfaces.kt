package buttons

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.read

/** Panel backgrounds of the merged content lambdas, with the composer passed in. */
object Surfaces {
    /** A translucent panel of the theme's surface colour behind [modifier]. */
    @JvmStatic
    fun glass(composer: Composer, modifier: Modifier): Modifier =
        modifier.background(composer.read { MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f) })
}
