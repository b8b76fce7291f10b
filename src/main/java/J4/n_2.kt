package J4

import invite.InviteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the invite screen's view model ([InviteViewModel], registered as m5.m_2). */
class n_2 : (Scope, ParametersHolder) -> InviteViewModel {
    /**
     * Injection parameters given by the caller are not passed on to InviteViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InviteViewModel = InviteViewModel(scope.get())
}
