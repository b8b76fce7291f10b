package runtime

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

/** Composer steps the merged content lambdas make, with the composer passed in. */
object ComposerHelpers {
    /** Remembers the node's composite [keyHash] and applies [value] with [setter] to the current node. */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** The view model of [type] that the Koin [scope] holds. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(type: Class<T>, scope: Scope, qualifier: Any?, composer: Composer): T =
        scope.get(type.kotlin)
}
