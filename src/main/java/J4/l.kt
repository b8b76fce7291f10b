package J4

import app.hall.me.HomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the daily sign-in's repository ([HomeRepository], registered as I4.I_2). */
internal class l : (Scope, ParametersHolder) -> HomeRepository {
    /**
     * HomeRepository's two dependencies come from the scope, never from call parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeRepository = HomeRepository(scope.get(), scope.get())
}
