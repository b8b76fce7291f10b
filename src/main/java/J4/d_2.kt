package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the theme store ([store.ThemeStore]) (registered as P5.E_2). */
class d_2 : (Scope, ParametersHolder) -> store.ThemeStore {
    /**
     * Call-site parameters are ignored; ThemeStore gets one registered dependency.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): store.ThemeStore = store.ThemeStore(scope.get())
}
