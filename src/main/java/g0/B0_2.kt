package g0

import androidx.compose.runtime.Composer
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

/** Static helpers of the Compose runtime that the compiled-looking layout code calls. */
@Suppress("ClassName")
object B0_2 {
    /**
     * The write half of Updater.set for the composite key hash: remembers [value] and applies [block] with [key]
     * to the current node (the caller has already checked that the stored value differs).
     */
    @JvmStatic
    fun t(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) {
        // There is no equality check here, so [block] runs on every call unless the caller
        // compares first.
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, block as Any?.(Int) -> Unit)
    }

    /** A StringBuilder started with [text] (an outlined `StringBuilder(text)`). */
    @JvmStatic
    fun q(text: String): StringBuilder = StringBuilder(text)

    /** Opens the groups [key] and [innerKey] (closed by the caller) and gives the Koin of the composition: the app's one. */
    @JvmStatic
    fun b(composer: Composer, key: Int, inner: Composer, innerKey: Int): Koin {
        // This opens two groups, and the caller must end both in reverse order.
        composer.startReplaceGroup(key)
        inner.startReplaceGroup(innerKey)
        // GlobalContext.get throws IllegalStateException when Koin has not been started.
        return GlobalContext.get()
    }

    /** The instance of [type] that [koin] holds, with [qualifier] (Koin `get`). */
    @JvmStatic
    fun d(type: Class<*>, koin: Koin, qualifier: Qualifier?, composer: Composer): Any = koin.get(type.kotlin, qualifier)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun f(value: Any?, prefix: String): String = prefix + value
}
