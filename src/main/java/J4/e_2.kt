package J4

import app.hall.me.RequestTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the startup config's repository ([RequestTracker], registered as I4.b_2). */
class e_2 : (Scope, ParametersHolder) -> RequestTracker {
    /**
     * Builds a new RequestTracker per call; whether it is shared depends on registration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestTracker = RequestTracker(scope.get())
}
