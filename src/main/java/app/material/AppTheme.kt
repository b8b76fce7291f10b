package app.material

import androidx.compose.runtime.Composer

/** The theme's colours in the packed form compiled-looking Java code reads, with the composer passed in. */
object AppTheme {
    /** The current colour scheme's [Colors]. */
    @JvmStatic
    fun colors(composer: Composer): Colors {
        val scheme = c0.o0_2.a(composer)
        // Color.value is the packed ULong; toLong keeps the same 64 bits for Java callers.
        return Colors(scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong())
    }

    /** [accent]: a highlighted item's colour (primary); [muted]: the others' (onSurfaceVariant). */
    class Colors(@JvmField val accent: Long, @JvmField val muted: Long)
}
