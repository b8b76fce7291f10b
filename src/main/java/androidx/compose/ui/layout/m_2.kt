package androidx.compose.ui.layout

/** Compose UI's [Placeable] under its obfuscated name. */
typealias m_2 = Placeable

/** The placeable's width ([Placeable.width]). */
val Placeable.a_5: Int get() = width

/** The placeable's height ([Placeable.height]). */
val Placeable.b: Int get() = height
