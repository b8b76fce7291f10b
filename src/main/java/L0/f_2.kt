package L0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import g0.B_2
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** Compose runtime's static helpers under their obfuscated holder name. */
object f_2 {
    /** Drops [scope] from the scopes recorded for [key] in [map]. */
    @JvmStatic
    fun I(map: B_2.ScopeMap, key: Any?, scope: Any?) = map.remove(key, scope)

    /** Drops [scope] from every key of [map]. */
    @JvmStatic
    fun J(map: B_2.ScopeMap, scope: Any?) = map.removeScope(scope)

    /** The changed flags [flags] as a restarted group passes them on (the runtime's updateChangedFlags). */
    @JvmStatic
    fun b0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Koin's resolveViewModel: the view model of [type] in [store], made by [scope] with [extras] when absent. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun S(type: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        resolveViewModel(type, store, null, extras, null, scope, null)
}
