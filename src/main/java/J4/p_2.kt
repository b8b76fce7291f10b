package J4

import app.hall.me.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the home screen's view model ([HomeViewModel], registered as k5.e_2). */
class p_2 : (Scope, ParametersHolder) -> HomeViewModel {
    /**
     * Four unqualified lookups by parameter type, resolved left to right before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel =
        HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
