package I9

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPlugin

/** Ktor's `HttpTimeoutKt` holder under its obfuscated name. */
object p0_2 {
    /** The [HttpTimeout] plugin. */
    val b: ClientPlugin<HttpTimeoutConfig> get() = HttpTimeout
}
