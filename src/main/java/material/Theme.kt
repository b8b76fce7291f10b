package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The app's MaterialTheme (colours, text styles, shapes) as the merged content lambdas read it, with the composer
 * passed in, under the names they use.
 */
object Theme {
    class Colors(scheme: ColorScheme) {
        val primary: Color = scheme.primary
        val primaryContainer: Color = scheme.primaryContainer
        /** The colour of secondary text, packed. */
        val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()
        val surfaceTone: Color = scheme.surfaceTint
    }

    class Typography(typography: androidx.compose.material3.Typography) {
        val titleStyle: TextStyle = typography.titleMedium
        val bodyStyle: TextStyle = typography.bodyMedium
        val labelStyle: TextStyle = typography.labelMedium
    }

    class Shapes(shapes: androidx.compose.material3.Shapes) {
        val cardShape: Shape = shapes.medium
        val medium: Shape = shapes.medium
        val small: Shape = shapes.small
    }

    @JvmStatic
    fun colors(composer: Composer): Colors = Colors(composer.read { MaterialTheme.colorScheme })

    @JvmStatic
    fun typography(composer: Composer): Typography = Typography(composer.read { MaterialTheme.typography })

    @JvmStatic
    fun shapes(composer: Composer): Shapes = Shapes(composer.read { MaterialTheme.shapes })
}

/** The value [read] gives in this composer's current composition (a composable lambda is a (Composer, Int) -> T at run time). */
internal fun <T> Composer.read(read: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (read as (Composer, Int) -> T).invoke(this, 0)
}
