package app.ui2

/** Compose's TextUnitType as packed type bits (see [C_2]). */
@Suppress("ClassName")
object E_2 {
    /** Sp. */
    const val c: Long = 1L shl 32

    /** Whether the two types are the same. */
    fun a(type: Long, other: Long): Boolean = type == other
}
