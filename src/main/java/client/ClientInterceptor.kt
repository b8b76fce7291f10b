package client

import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation

/**
 * A pipeline interceptor of the client's default transformers (app/adapters/ActionLambda kind 5; phase 1 the request
 * pipeline, 2 the response pipeline) as the merged code builds it: hands the subject on to the next interceptor.
 */
@Suppress("FunctionName")
fun <TSubject : Any, TContext : Any> ClientInterceptor(
    kind: Int,
    completion: Continuation<*>?,
    phase: Int,
): suspend PipelineContext<TSubject, TContext>.(TSubject) -> Unit = { subject -> proceedWith(subject) }
