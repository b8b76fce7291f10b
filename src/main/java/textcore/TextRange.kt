package textcore

/** A text range packed as start in the high and end in the low 32 bits. */
class TextRange(@JvmField val packedValue: Long) {
    companion object {
        /** Whether two packed ranges are the same range. */
        fun rangesEqual(first: Long, second: Long): Boolean = first == second
    }
}
