package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the text store ([store.StringStore]) (registered as P5.q_2). */
class c_2 : (Scope, ParametersHolder) -> store.StringStore {
    /**
     * Throws Koin's no-definition error if StringStore's dependency is not registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): store.StringStore = store.StringStore(scope.get())
}
