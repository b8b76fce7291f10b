package gb

/** Kotlin text helpers under the names the merged code calls. */
@Suppress("ClassName")
object z_2 {
    /** [text] with every [old] replaced by [new] (String.replace). */
    @JvmStatic
    fun p(text: String, old: String, new: String): String = text.replace(old, new)
}
