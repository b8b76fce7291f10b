package J4

import android.content.Context
import app.host.BridgeHost
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the app's host ([BridgeHost] on the application context, registered as P5.J_2). */
class B_2 : (Scope, ParametersHolder) -> BridgeHost {
    /**
     * Resolves the Context the container registered; call parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BridgeHost = BridgeHost(scope.get<Context>())
}
