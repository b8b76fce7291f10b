package J4

import app.invite.InviteLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the invite screen's share link ([InviteLinkViewModel], registered as c5.b_2). */
class y_2 : (Scope, ParametersHolder) -> InviteLinkViewModel {
    /**
     * No dependencies and no parameters; every call makes a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InviteLinkViewModel = InviteLinkViewModel()
}
