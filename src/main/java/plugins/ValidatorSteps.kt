package plugins

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExceptionHandlerWrapper
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HandlerWrapper
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.RequestExceptionHandlerWrapper
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.Continuation

/** The call validator's setup step (app/adapters/ActionLambda kind 28): marks the request with whether it expects success. */
class SuccessCheck(private val expectSuccess: Boolean, private val completion: Continuation<*>?) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        // A value set on the request itself is kept; [expectSuccess] only fills the gap.
        if (!request.attributes.contains(ExpectSuccessAttributeKey)) request.attributes.put(ExpectSuccessAttributeKey, expectSuccess)
    }
}

/** The call validator's send step (kind 28): sends the request, then runs each of [validators] on the response. */
class ValidationStep(
    private val validators: List<suspend (HttpResponse) -> Unit>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.proceed(request)
        // Validators run in list order on the response; the first to throw stops the rest and no
        // call is returned.
        validators.forEach { it(call.response) }
        return call
    }
}

/** The call validator's error step (kind 28; kind 0 request errors, 1 receive errors): hands the error to each of [handlers], then on. */
internal class ErrorHandlingStep(
    private val handlers: List<HandlerWrapper>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (HttpRequest, Throwable) -> Throwable? {
    override suspend fun invoke(request: HttpRequest, cause: Throwable): Throwable {
        // Handlers run in order, each with the same cause; none can replace it.
        for (handler in handlers) {
            when (handler) {
                is ExceptionHandlerWrapper -> handler.handler(cause)
                is RequestExceptionHandlerWrapper -> handler.handler(cause, request)
            }
        }
        // The original cause is always handed on after the handlers.
        return cause
    }
}

/** The default response validator (kind 25): a 3xx, 4xx or 5xx status of a request that expects success throws. */
class StatusValidator(private val kind: Int, private val completion: Continuation<*>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        // Only an explicit false opts out; a missing attribute counts as expecting success.
        if (response.call.attributes.getOrNull(ExpectSuccessAttributeKey) == false) return
        val status = response.status.value
        if (status < 300) return
        // If reading the body fails, the exception carries empty text instead of losing the
        // status.
        val text = runCatching { response.bodyAsText() }.getOrDefault("")
        // e.g. 302 gives RedirectResponseException, 404 ClientRequestException, 503
        // ServerResponseException; 600 and above also give ServerResponseException.
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            else -> ServerResponseException(response, text)
        }
    }
}
