package L9

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** Ktor's [ContentNegotiationConfig] under its obfuscated name. */
typealias b_2 = ContentNegotiationConfig
