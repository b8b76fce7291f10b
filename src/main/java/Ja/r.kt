package Ja

/** Kotlin's collection builders under the obfuscated holder name the merged savers call. */
@Suppress("ClassName")
object r {
    /** listOf([elements]). */
    @JvmStatic
    fun c(vararg elements: Any?): List<Any?> = elements.toList()
}
