package client

import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/** A receive pipeline interceptor (app/adapters/ActionLambda kind 26): hands the response on to the next interceptor. */
class ReceiveInterceptor(private val kind: Int, private val completion: Continuation<*>?) :
    suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponse, Unit>, response: HttpResponse) {
        // Passes the same response on and runs the rest of the pipeline before this returns.
        context.proceedWith(response)
    }
}
