package androidx.compose.ui.layout

/** The placeable's width ([Placeable.width]). */
val Placeable.a_5: Int get() = width

/** The placeable's height ([Placeable.height]). */
val Placeable.b: Int get() = height

/** Places [placeable] at an IntOffset packed into [packed] (x in the high 32 bits, y in the low 32). */
fun Placeable.PlacementScope.q(placeable: Placeable, packed: Long) =
    placeable.place(androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt()))
