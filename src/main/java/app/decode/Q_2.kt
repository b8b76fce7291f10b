package app.decode

/** Compose text's [androidx.compose.ui.text.TextLayoutResult] under its obfuscated name. */
typealias Q_2 = androidx.compose.ui.text.TextLayoutResult
