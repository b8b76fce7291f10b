package s0

import androidx.compose.ui.Alignment

/** Alignment, whose companion constants the compiled-looking code reads under obfuscated names. */
typealias d_2 = Alignment

/** Alignment.TopStart. */
val Alignment.Companion.b: Alignment get() = Alignment.TopStart

/** Alignment.Center. */
val Alignment.Companion.f: Alignment get() = Alignment.Center

/** Alignment.CenterVertically. */
val Alignment.Companion.l: Alignment.Vertical get() = Alignment.CenterVertically

/** Alignment.Start. */
val Alignment.Companion.n: Alignment.Horizontal get() = Alignment.Start

/** Alignment.Horizontal.align: the offset of content [size] wide in [space] in [layoutDirection]. */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
    align(size, space, layoutDirection)
