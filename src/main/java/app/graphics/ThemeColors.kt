package app.graphics

import androidx.compose.ui.graphics.Color

/** Compose's [Color] constants as compiled-looking Java code reads them, packed into Longs. */
object ThemeColors {
    /** Color's companion, which holds the constants. */
    @JvmField
    val COMPANION = Color.Companion

    /** The in-app web page's background: [Color.White]. */
    @JvmField
    val DEFAULT_BACKGROUND: Long = Color.White.value.toLong()
}
