package C9

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpClientPlugin

/** Ktor's [HttpClientConfig] under its obfuscated name. */
typealias g_2 = HttpClientConfig<*>

/** Installs [plugin] with [configure], a function of the plugin's configuration ([HttpClientConfig.install]). */
@Suppress("UNCHECKED_CAST")
fun <B : Any, P : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, P>, configure: Function1<Nothing, Any?>) {
    // The cast lets an untyped function serve as the configuration block; a function that expects
    // another type fails with ClassCastException only when the plugin is installed.
    install(plugin) { (configure as (Any?) -> Any?).invoke(this) }
}

/** The engine's configuration block, run on the engine's config ([HttpClientConfig.engineConfig]). */
@Suppress("UNCHECKED_CAST")
var HttpClientConfig<*>.d: Function1<Nothing, Any?>
    get() = engineConfig
    set(value) {
        (this as HttpClientConfig<HttpClientEngineConfig>).engineConfig = value as HttpClientEngineConfig.() -> Unit
    }
