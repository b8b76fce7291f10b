package I9

import io.ktor.client.plugins.HttpTimeoutConfig

/** Ktor's [HttpTimeoutConfig] under its obfuscated name. */
typealias m0_2 = HttpTimeoutConfig

/** The request timeout in milliseconds ([HttpTimeoutConfig.requestTimeoutMillis]). */
var HttpTimeoutConfig.a: Long?
    get() = requestTimeoutMillis
    set(value) {
        requestTimeoutMillis = value
    }

/** The connect timeout in milliseconds ([HttpTimeoutConfig.connectTimeoutMillis]). */
var HttpTimeoutConfig.b: Long?
    get() = connectTimeoutMillis
    set(value) {
        connectTimeoutMillis = value
    }

/** The socket timeout in milliseconds ([HttpTimeoutConfig.socketTimeoutMillis]). */
var HttpTimeoutConfig.c: Long?
    get() = socketTimeoutMillis
    set(value) {
        socketTimeoutMillis = value
    }

/** Ktor's timeout check: a timeout is absent (null) or positive; returns it. */
fun HttpTimeoutConfig.Companion.a(timeoutMillis: Long?): Long? {
    require(timeoutMillis == null || timeoutMillis > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
    }
    return timeoutMillis
}
