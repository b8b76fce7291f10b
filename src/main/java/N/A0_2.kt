package N

/**
 * Stands for Compose foundation's internal text drag observer, as the merged drag-gesture lambda
 * (SwitchFunction2 kind 12, which nothing in the app builds) calls it.
 */
@Suppress("ClassName")
interface A0_2 {
    /** A drag moved by [delta], an Offset packed into a Long (x in the high 32 bits, y in the low 32). */
    fun d(delta: Long)
}
