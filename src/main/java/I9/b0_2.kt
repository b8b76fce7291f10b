package I9

import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers

/*
 * HttpRequestRetry's delay context, and the members of it, its response and the response headers that the merged
 * Retry-After rule reads.
 */

/** HttpRetryDelayContext.response: the failed attempt's response, if one came. */
val HttpRetryDelayContext.a: HttpResponse? get() = response

/** HttpResponse.headers. */
fun HttpResponse.a(): Headers = headers

/** Headers.get: the first value of the header [name]. */
fun Headers.e(name: String): String? = get(name)
