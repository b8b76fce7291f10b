package app.compose

import androidx.compose.ui.Modifier

/** Compose's padding modifiers in the compiled form (PaddingKt's) the merged lambdas call; bits of defaults mark the sides left at 0. */
object PaddingKt {
    /**
     * All sizes are dp values carried as plain Floats, not pixels.
     */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        androidx.compose.foundation.layout.a_2.l(modifier, horizontal, vertical, defaults)

    /**
     * A side left at its default through defaults gets 0 dp, whatever value is passed.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        androidx.compose.foundation.layout.a_2.m(modifier, start, top, end, bottom, defaults)
}
