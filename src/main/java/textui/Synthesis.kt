package textui

import androidx.compose.ui.text.font.FontSynthesis

/** Compose's [FontSynthesis] by its value, as the merged span callback (app/adapters/ScreenContentLambda kind 8) builds it. */
object Synthesis {
    /** Bold and italic may both be synthesised. */
    @JvmField val All: Int = FontSynthesis.All.value

    /**
     * This wraps the raw value as it is, e.g. All comes back as FontSynthesis.All.
     */
    operator fun invoke(value: Int): FontSynthesis = FontSynthesis(value)
}
