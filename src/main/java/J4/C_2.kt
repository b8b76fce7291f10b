package J4

import app.share.ShareManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the share sheet's helper ([ShareManager] on the app's context, registered as R5.o_2). */
class C_2 : (Scope, ParametersHolder) -> ShareManager {
    /**
     * androidContext() throws if the container was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareManager = ShareManager(scope.androidContext())
}
