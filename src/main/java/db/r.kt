package db

/** Kotlin's range helpers under the obfuscated holder name the merged savers call. */
@Suppress("ClassName")
object r {
    /** [value] coerced into [minimum]..[maximum]. */
    @JvmStatic
    fun b(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
