package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import c0.o0_2

/** The app's theme values (MaterialTheme's, [o0_2]) as the merged composables read them with the composer passed in. */
object AppTheme {
    class Typography(@JvmField val heading: TextStyle)

    class Colors(val card: Color)

    /** Text colours, packed as the merged text calls take them. */
    class TextColors(@JvmField val secondaryText: Long)

    /**
     * The heading takes Material's titleMedium, and the card colour is surfaceVariant.
     */
    fun typography(composer: Composer) = Typography(o0_2.c(composer).titleMedium)

    fun colors(composer: Composer) = Colors(o0_2.a(composer).surfaceVariant)

    /**
     * Taking the packed ULong as a Long keeps the same bits, so the colour survives the round
     * trip.
     */
    fun textColors(composer: Composer) = TextColors(o0_2.a(composer).onSurfaceVariant.value.toLong())
}
