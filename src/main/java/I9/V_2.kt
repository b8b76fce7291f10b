package I9

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** Whether a response is retried ([HttpRequestRetryConfig.shouldRetry]). */
var HttpRequestRetryConfig.a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = shouldRetry
    set(value) {
        // Replaces the previous rule; only the last one assigned decides for responses.
        shouldRetry = value
    }

/** Whether a request that threw is retried ([HttpRequestRetryConfig.shouldRetryOnException]). */
val HttpRequestRetryConfig.b: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
    get() = shouldRetryOnException

/** The delay before a retry ([HttpRequestRetryConfig.delayMillis]). */
val HttpRequestRetryConfig.c: HttpRetryDelayContext.(Int) -> Long
    get() = delayMillis

/** The change made to a request before it is retried ([HttpRequestRetryConfig.modifyRequest]). */
val HttpRequestRetryConfig.d: HttpRetryModifyRequestContext.(HttpRequestBuilder) -> Unit
    get() = modifyRequest

/** How the delay is waited ([HttpRequestRetryConfig.delay]). */
val HttpRequestRetryConfig.e: suspend (Long) -> Unit
    get() = delay

/** The most retries of one request ([HttpRequestRetryConfig.maxRetries]). */
var HttpRequestRetryConfig.f: Int
    get() = maxRetries
    set(value) {
        // Counts retries, not attempts: 3 allows up to four sends of one request, the first plus
        // three retries.
        maxRetries = value
    }
