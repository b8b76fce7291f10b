package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the asset store ([store.AssetStore]) (registered as P5.f_2). */
class b_2 : (Scope, ParametersHolder) -> store.AssetStore {
    /**
     * One dependency resolved by AssetStore's constructor type; parameters unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): store.AssetStore = store.AssetStore(scope.get())
}
