package J4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u5.PromoViewModel

/** The Koin definition of the promo page's view model ([PromoViewModel], registered as u5.d_2). */
class q_2 : (Scope, ParametersHolder) -> PromoViewModel {
    /**
     * One lookup by type; if it fails, no PromoViewModel is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoViewModel = PromoViewModel(scope.get())
}
