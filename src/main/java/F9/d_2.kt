package F9

import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/**
 * R8's copy of [io.ktor.client.plugins.HttpTimeout]'s send handler ([I9.ConfigLambda] kind 3), with the three
 * timeouts. The app installs the real plugin; this copy only sends the request.
 */
@Suppress("UNUSED_PARAMETER")
class d_2(
    requestTimeoutMillis: Long?,
    connectTimeoutMillis: Long?,
    socketTimeoutMillis: Long?,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * p1 must be a Send.Sender and p2 an HttpRequestBuilder, or the casts throw; none of the three
     * timeouts is applied.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Send.Sender).proceed(p2 as HttpRequestBuilder)
}
