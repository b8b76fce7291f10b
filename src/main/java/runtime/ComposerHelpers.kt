package runtime

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import g0.B0_2
import org.koin.core.scope.Scope

/** Composer steps the merged lambdas make, with the composer passed in. */
object ComposerHelpers {
    /** Updater.set's write for the composite key hash ([B0_2.t]). */
    fun setCompositeKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = B0_2.t(value, composer, key, block)

    /** Remembers the node's composite [keyHash] and applies [value] with [setter] to the current node ([B0_2.t]). */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = B0_2.t(keyHash, composer, value, setter)

    /** The view model of [type] that the Koin [scope] holds. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(type: Class<T>, scope: Scope, qualifier: Any?, composer: Composer): T =
        scope.get(type.kotlin)
}
