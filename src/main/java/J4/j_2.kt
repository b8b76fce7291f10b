package J4

import app.hall.me.PromoSectionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the promo page's repository ([PromoSectionsRepository], registered as I4.E_2). */
internal class j_2 : (Scope, ParametersHolder) -> PromoSectionsRepository {
    /**
     * Three unqualified lookups; each parameter type needs a definition without a qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoSectionsRepository =
        PromoSectionsRepository(scope.get(), scope.get(), scope.get())
}
