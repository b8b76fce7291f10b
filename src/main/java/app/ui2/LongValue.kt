package app.ui2

/** A packed pixel offset: x in the high 32 bits, y in the low 32 bits. */
@JvmInline
value class LongValue(val packedValue: Long)
