package u

/**
 * Stands for androidx.collection's MutableObjectIntMap (merged library code; nothing in the tree
 * fills it): an open-addressing table whose control bytes [a] (eight per long, a byte below 128
 * marking an occupied slot, 0x80 an empty one, 0xFF the end) index the keys [b] and values [c].
 */
class O_2 {
    @JvmField
    var a: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    @JvmField
    var b: Array<Any?> = emptyArray()

    @JvmField
    var c: IntArray = IntArray(0)

    /** Removes the entry in slot [index]: its control byte becomes "deleted" (0xFE). */
    fun g(index: Int) {
        val shift = (index and 7) shl 3
        val word = index shr 3
        // Only this byte is written; the real map also updates its cloned control bytes and its
        // size.
        a[word] = (a[word] and (0xFFL shl shift).inv()) or (0xFEL shl shift)
        b[index] = null
    }
}
