package M9

import io.ktor.client.plugins.logging.LogLevel

/** Ktor's logging [LogLevel] under its obfuscated name. */
typealias e_2 = LogLevel
