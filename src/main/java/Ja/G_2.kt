package Ja

/** Kotlin's empty list under the obfuscated holder name the merged DataStore definition reads. */
@Suppress("ClassName")
object G_2 {
    /** emptyList(). */
    @JvmField
    val a: List<Nothing> = emptyList()
}
