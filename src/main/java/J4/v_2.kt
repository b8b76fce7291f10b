package J4

import app.me.MeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the me screen's view model ([MeViewModel], registered as r5.d_2). */
class v_2 : (Scope, ParametersHolder) -> MeViewModel {
    /**
     * Two unqualified lookups; the call's ParametersHolder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeViewModel = MeViewModel(scope.get(), scope.get())
}
