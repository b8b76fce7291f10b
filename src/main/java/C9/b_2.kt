package C9

import io.ktor.client.plugins.api.Send
import kotlin.coroutines.Continuation

/**
 * R8's copy of a client plugin's send handler ([I9.ConfigLambda] kind 0, the redirect plugin's); [builder] is the
 * plugin builder. The app installs the real plugins; this copy only sends the request once.
 */
class b_2(
    val builder: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * The request is forwarded unchanged and the sender's result returned; no redirect is followed
     * here.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        (p1 as Send.Sender).proceed(p2 as io.ktor.client.request.HttpRequestBuilder)
}
