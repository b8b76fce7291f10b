package plugins

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/** The body step after rendering (app/adapters/ActionLambda kind 24): leaves the rendered body as it is. */
class SendInterceptor(private val kind: Int, private val completion: Continuation<*>?) :
    suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? {
    /**
     * Returning null tells the hook the body is unchanged, so later steps see the rendered content
     * as it was.
     */
    override suspend fun invoke(request: HttpRequestBuilder, content: OutgoingContent): OutgoingContent? = null
}

/** The body step after receiving (kind 24): leaves the response as it is. */
class ReceiveStep(private val kind: Int, private val completion: Continuation<*>?) : suspend (HttpResponse) -> HttpResponse? {
    /**
     * Null keeps the received response for the steps after this one.
     */
    override suspend fun invoke(response: HttpResponse): HttpResponse? = null
}

/** A response pipeline interceptor of [client]'s default transformers (kind 5): hands the response on to the next interceptor. */
class ResponseInterceptor(private val client: HttpClient, private val completion: Continuation<*>?) :
    suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponseContainer, HttpClientCall>, container: HttpResponseContainer) {
        // proceedWith makes [container] the subject and runs the later interceptors, returning
        // once they have.
        context.proceedWith(container)
    }
}
