package I9

import io.ktor.client.plugins.HttpRetryDelayContext

/** HttpRequestRetry's delay block: the delay in milliseconds before retry number n, given the failed attempt. */
typealias T_2 = (HttpRetryDelayContext, Int) -> Long
