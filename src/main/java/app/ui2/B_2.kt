package app.ui2

/** Compose's TextUnit read from its packed Long (see [C_2]). */
@Suppress("ClassName")
object B_2 {
    /** The unit type bits. */
    fun b(packed: Long): Long = packed and 0xFF00000000L

    /** The value. */
    fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}
