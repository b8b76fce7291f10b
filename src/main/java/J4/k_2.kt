package J4

import app.hall.me.MeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the account summary's repository ([MeRepository], registered as I4.q_2). */
class k_2 : (Scope, ParametersHolder) -> MeRepository {
    /**
     * Resolved each time this runs; values callers pass in ParametersHolder are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeRepository = MeRepository(scope.get(), scope.get(), scope.get())
}
