package I9

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.plugin

/** Ktor's plugin lookup under its obfuscated holder name. */
@Suppress("ClassName")
object E_2 {
    /** The installed instance of [plugin] in [client] (HttpClient.plugin). */
    @JvmStatic
    fun a(client: HttpClient, plugin: HttpClientPlugin<*, *>): Any = client.plugin(plugin)
}
