package J4

import app.hall.me.SessionCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the push channel ([SessionCoordinator], registered as I4.SessionCoordinator). */
class f_2 : (Scope, ParametersHolder) -> SessionCoordinator {
    /**
     * Three dependencies resolved in order; if one is missing, SessionCoordinator is not built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionCoordinator =
        SessionCoordinator(scope.get(), scope.get(), scope.get())
}
