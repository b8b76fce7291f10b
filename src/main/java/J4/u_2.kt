package J4

import app.sign.SignViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the daily check-in dialog's view model ([SignViewModel], registered as B5.k_2). */
class u_2 : (Scope, ParametersHolder) -> SignViewModel {
    /**
     * Three lookups by type in argument order; a missing one throws before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignViewModel = SignViewModel(scope.get(), scope.get(), scope.get())
}
