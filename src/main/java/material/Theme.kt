package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The app's MaterialTheme (colours, text styles, shapes) as the merged content lambdas read it, with the composer
 * passed in, under the names they use.
 */
object Theme {
    /** Colours packed (a Color's value). */
    class Colors(scheme: ColorScheme) {
        val primary: Long = scheme.primary.packed()
        val primaryContainer: Long = scheme.primaryContainer.packed()
        /**
         * The names differ from the scheme's: secondaryText is onSurfaceVariant, and surfaceTone
         * is surfaceTint.
         */
        val secondaryText: Long = scheme.onSurfaceVariant.packed()
        val surfaceTone: Long = scheme.surfaceTint.packed()

        /**
         * Bit for bit: the Long keeps the ULong's bits, and Color(value.toULong()) restores the
         * same colour.
         */
        private fun Color.packed(): Long = value.toLong()
    }

    class Typography(typography: androidx.compose.material3.Typography) {
        val titleStyle: TextStyle = typography.titleMedium
        val bodyStyle: TextStyle = typography.bodyMedium
        val labelStyle: TextStyle = typography.labelMedium
    }

    class Shapes(shapes: androidx.compose.material3.Shapes) {
        /**
         * cardShape and medium both read shapes.medium, so they always hold the same shape.
         */
        val cardShape: Shape = shapes.medium
        val medium: Shape = shapes.medium
        val small: Shape = shapes.small
    }

    /**
     * Each call builds a new wrapper from the current values; nothing is cached between
     * compositions.
     */
    @JvmStatic
    fun colors(composer: Composer): Colors = Colors(c0.o0_2.a(composer))

    @JvmStatic
    fun typography(composer: Composer): Typography = Typography(c0.o0_2.c(composer))

    @JvmStatic
    fun shapes(composer: Composer): Shapes = Shapes(c0.o0_2.b(composer))
}
