package D5

import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Merged retry predicates; [kind] selects the body. 8: the API client's (kind 26 of [I9.ConfigLambda]): a response
 * is retried when the server failed (a 5xx status).
 */
class a_2(val kind: Int) : (HttpRetryShouldRetryContext, HttpRequest, HttpResponse) -> Boolean {
    /**
     * Only 500 to 599 count; 3xx and 4xx responses are never retried by this predicate.
     */
    override fun invoke(context: HttpRetryShouldRetryContext, request: HttpRequest, response: HttpResponse): Boolean =
        response.status.value in 500..599
}
