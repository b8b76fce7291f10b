package I9

import io.ktor.client.plugins.HttpTimeoutConfig

/** Ktor's timeout check: a timeout is absent (null) or positive; returns it. */
fun HttpTimeoutConfig.Companion.a(timeoutMillis: Long?): Long? {
    // Zero is rejected as well: 0 throws IllegalArgumentException, while 1 and null pass.
    require(timeoutMillis == null || timeoutMillis > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
    }
    return timeoutMillis
}
