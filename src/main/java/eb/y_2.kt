package eb

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory

/** Ktor's HttpClient factory function under its obfuscated holder name. */
@Suppress("ClassName")
object y_2 {
    /** HttpClient([engineFactory]) set up by [block] (which receives the client's HttpClientConfig). */
    @JvmStatic
    fun e(engineFactory: HttpClientEngineFactory<*>, block: (Any) -> Any): HttpClient = HttpClient(engineFactory) { block(this) }
}
