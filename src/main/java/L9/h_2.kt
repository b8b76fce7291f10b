package L9

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** Ktor's `ContentNegotiationKt` holder under its obfuscated name. */
object h_2 {
    /** The [ContentNegotiation] plugin. */
    val d: ClientPlugin<ContentNegotiationConfig> get() = ContentNegotiation
}
