package app.ui2

/** The Compose font family under the name the merged text code uses. */
typealias FontFamilyRef = androidx.compose.ui.text.font.FontFamily
