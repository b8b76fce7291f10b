package I9

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.api.ClientPlugin

/** Ktor's `HttpRequestRetryKt` holder under its obfuscated name. */
object Z_2 {
    /** The [HttpRequestRetry] plugin. */
    val c: ClientPlugin<HttpRequestRetryConfig> get() = HttpRequestRetry
}
