package app.geometry

/** An offset packed into a Long: x in the high 32 bits, y in the low 32 bits. */
@JvmInline
value class PackedOffset(val packedValue: Long) {
    companion object {
        /**
         * [packed] with one component replaced by [value]: mask 1 keeps x and replaces y, mask 2 keeps y and
         * replaces x.
         */
        fun copy(packed: Long, mask: Int, value: Float): Long {
            val x = if (mask and 2 != 0) value.toRawBits() else (packed ushr 32).toInt()
            val y = if (mask and 1 != 0) value.toRawBits() else packed.toInt()
            // y is masked to its low 32 bits because a negative raw value would otherwise
            // sign-extend and overwrite every bit of x.
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }
    }
}
