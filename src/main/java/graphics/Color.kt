package graphics

/** Packed colours (Compose Color values) as the merged prompt code passes them. */
object Color {
    /** The light grey of an image's border. */
    @JvmField
    val BORDER: Long = androidx.compose.ui.graphics.Color(0xFFE0E0E0).value.toLong()

    /** [color] with its alpha set to [alpha]. */
    fun withAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
