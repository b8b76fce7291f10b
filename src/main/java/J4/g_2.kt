package J4

import app.net.client.NetClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the download client's holder ([NetClient] on the API's HTTP client, registered as S5.f_2). */
class g_2 : (Scope, ParametersHolder) -> NetClient {
    /**
     * The single dependency is resolved by type from the scope that asked for NetClient.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetClient = NetClient(scope.get())
}
