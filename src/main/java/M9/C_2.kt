package M9

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

/** Ktor's `LoggingKt` holder under its obfuscated name. */
object C_2 {
    /** The [Logging] plugin. */
    val c: ClientPlugin<LoggingConfig> get() = Logging
}
