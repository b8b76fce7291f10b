package g0

import androidx.compose.runtime.Composer

/** Static helpers of the Compose runtime that the compiled-looking layout code calls. */
@Suppress("ClassName")
object B0_2 {
    /**
     * The write half of Updater.set for the composite key hash: remembers [value] and applies [block] with [key]
     * to the current node (the caller has already checked that the stored value differs).
     */
    @JvmStatic
    fun t(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, block as Any?.(Int) -> Unit)
    }

    /** A StringBuilder started with [text] (an outlined `StringBuilder(text)`). */
    @JvmStatic
    fun q(text: String): StringBuilder = StringBuilder(text)
}
