package M9

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

/** Ktor's [LoggingConfig] under its obfuscated name. */
typealias k_2 = LoggingConfig

/** Where the log lines go ([LoggingConfig.logger]). */
var LoggingConfig.c: Logger
    get() = logger
    set(value) {
        // Set this while configuring the plugin; Ktor reads it when Logging is installed.
        logger = value
    }

/** How much is logged ([LoggingConfig.level]). */
var LoggingConfig.e: LogLevel
    get() = level
    set(value) {
        level = value
    }
