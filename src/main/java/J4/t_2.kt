package J4

import app.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the login screen's view model ([LoginViewModel], registered as p5.e_2). */
class t_2 : (Scope, ParametersHolder) -> LoginViewModel {
    /**
     * Two dependencies resolved in argument order; call-site parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel = LoginViewModel(scope.get(), scope.get())
}
