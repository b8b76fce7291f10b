package g0

/** The composer's slot markers under their obfuscated holder name. */
@Suppress("ClassName")
object p_2 {
    /** Composer.Empty: the value of a slot that holds nothing yet. */
    @JvmField
    val b: Any = androidx.compose.runtime.Composer.Empty
}
