package app.executor

import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.utils.io.InternalAPI
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext

/**
 * Ktor's OkHttp engine ([OkHttpEngine]) under the name its copied continuation frames (Fetch-, Retry- and
 * SendContinuation) and close step (ExecutorShutdown) give it. The engine keeps its per-call steps and its client cache
 * private, so each call hands on to the engine's public execute, and the registry is given the engine's clients.
 */
@OptIn(InternalAPI::class)
class ExecutorRegistry(private val engine: OkHttpEngine, val executors: Map<Any?, OkHttpClient>) {
    /** The engine's context, whose job is the one the engine's calls run under. */
    val dispatcher: CoroutineContext get() = engine.coroutineContext

    /**
     * fetch and send end in this same engine call, so all three act alike for the same data.
     */
    suspend fun execute(data: HttpRequestData): HttpResponseData = engine.execute(data)

    /** An HTTP call of [data]; the engine builds its own client, request and call context for it. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(client: OkHttpClient?, request: Request?, callContext: CoroutineContext?, data: HttpRequestData) =
        engine.execute(data)

    /** A WebSocket call of [data]; the engine builds its own client, request and call context for it. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun send(client: OkHttpClient?, request: Request?, callContext: CoroutineContext?, data: HttpRequestData) =
        engine.execute(data)
}

/** A client's connection pool, which the close step releases. */
val OkHttpClient.resources: ConnectionPool get() = connectionPool

/** Closes the pool's idle connections. */
fun ConnectionPool.release() = evictAll()

/** A client's dispatcher, whose executor the close step shuts down. */
val OkHttpClient.executorProvider: Dispatcher get() = dispatcher

/**
 * The executor that runs the client's calls; once it is shut down, the client can run no more
 * calls.
 */
fun Dispatcher.get(): ExecutorService = executorService
