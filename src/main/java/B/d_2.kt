package B

import io.ktor.client.plugins.HttpTimeoutConfig

/**
 * Merged one-argument lambdas; [kind] selects the body. 7: the timeouts of the client that
 * [app.net.client.HttpClientConfigurer] kind 0 sets up; their values did not survive R8, so Ktor's defaults stand.
 */
class d_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Any other argument fails this cast; nothing is set, so the defaults hold.
        p as HttpTimeoutConfig
        return Unit
    }
}
