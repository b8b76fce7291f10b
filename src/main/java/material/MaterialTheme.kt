package material

import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import c0.o0_2

/** MaterialTheme's values ([o0_2]) as the merged lambdas read them with the composer passed in. */
object MaterialTheme {
    /** Colours, packed as the merged text calls take them. */
    class Colors(@JvmField val primary: Long)

    /**
     * Only the medium title and body styles are kept.
     */
    class Typography(@JvmField val titleStyle: TextStyle, @JvmField val bodyStyle: TextStyle)

    fun shapes(composer: Composer): Shapes = o0_2.b(composer)

    /**
     * Packs the Color's ULong bit for bit into a Long; Color(value.toULong()) gives back the same
     * colour.
     */
    fun colors(composer: Composer) = Colors(o0_2.a(composer).primary.value.toLong())

    fun typography(composer: Composer) = o0_2.c(composer).let { Typography(it.titleMedium, it.bodyMedium) }
}
