package J4

import app.host.LoginManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the signed-in session ([LoginManager], registered as P5.y_2). */
class z_2 : (Scope, ParametersHolder) -> LoginManager {
    /**
     * One dependency, resolved by type from the requesting scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginManager = LoginManager(scope.get())
}
