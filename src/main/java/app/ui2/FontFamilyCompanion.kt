package app.ui2

import androidx.compose.ui.text.font.FontFamily

/** FontFamily's companion under the name the merged text code uses: the platform's default family. */
object FontFamilyCompanion {
    @JvmField
    val DEFAULT: FontFamilyRef = FontFamily.Default

    /** The same default family, under the other name its callers read. */
    @JvmField
    val shared: FontFamilyRef = DEFAULT
}
