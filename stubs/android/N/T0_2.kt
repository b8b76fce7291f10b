package N

import androidx.compose.ui.text.TextLayoutResult

/** Stands for Compose foundation's text layout result proxy: the text field's layout [a]. */
class T0_2(@JvmField val a: TextLayoutResult)
