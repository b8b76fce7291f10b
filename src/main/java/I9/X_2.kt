package I9

import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

/**
 * R8's copy of [io.ktor.client.plugins.HttpRequestRetry]'s send handler ([ConfigLambda] kind 2), with the plugin's
 * settings. The app installs the real plugin; this copy only sends the request once.
 */
@Suppress("UNUSED_PARAMETER")
class X_2(
    shouldRetry: Any?,
    shouldRetryOnException: Any?,
    maxRetries: Int,
    delayMillis: Any?,
    delay: Any?,
    builder: Any?,
    modifyRequest: Any?,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * None of the settings is read: the request goes on exactly once, with no retry after an
     * exception or a bad response.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Send.Sender).proceed(p2 as HttpRequestBuilder)
}
