@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package N

/** Compose foundation's text-field scroller position under its obfuscated name (saved by app.dispatch.LogEntriesContent kind 19). */
internal typealias Q0_2 = androidx.compose.foundation.text.TextFieldScrollerPosition
