package J4

import app.hall.me.HomeSectionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the home sections' repository ([HomeSectionsRepository], registered as I4.l). */
class i_2 : (Scope, ParametersHolder) -> HomeSectionsRepository {
    /**
     * Four unqualified lookups by type; two parameters of one type would resolve to the same
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeSectionsRepository =
        HomeSectionsRepository(scope.get(), scope.get(), scope.get(), scope.get())
}
