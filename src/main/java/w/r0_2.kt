package w

/** The hash helper R8 inlines into data classes' hashCode, under its obfuscated name. */
@Suppress("ClassName")
object r0_2 {
    /** [hash] plus [value]'s hash, times [multiplier]. */
    fun b(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
