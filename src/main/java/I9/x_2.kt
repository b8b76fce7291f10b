package I9

import core.SessionStore
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import kotlin.coroutines.Continuation

/**
 * Merged two-argument suspend lambdas; [kind] selects the body.
 * - 1: the request-lifecycle handler of the setup hook ([x0_2]); [first] is the plugin builder. It runs the request
 *   (`proceed`).
 * - 4: the client's send interceptor; [first] is the client, [second] the [SessionStore]. A request goes out with
 *   the session's token as `Authorization: Bearer <token>` when there is one and the request sets none.
 */
class x_2(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * In this form second is null, so it only fits kinds that never read second.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                val sender = p1 as Sender
                val request = p2 as HttpRequestBuilder
                // The token is read on every send, so a token that changes takes effect on the
                // next request.
                val token = (second as SessionStore).token
                // An Authorization header the caller already set is kept; a null or empty token
                // adds nothing.
                if (!token.isNullOrEmpty() && !request.headers.contains(HttpHeaders.Authorization)) {
                    request.headers.append(HttpHeaders.Authorization, "Bearer $token")
                }
                return sender.execute(request)
            }
            else -> {
                p1 as HttpRequestBuilder
                val proceed = p2 as suspend () -> Unit
                // Returns only after the rest of the request pipeline has finished.
                proceed()
                return Unit
            }
        }
    }
}
