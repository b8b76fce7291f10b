package J9

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder

/** Ktor's [ClientPluginBuilder] under its obfuscated name. */
typealias b_2 = ClientPluginBuilder<*>

/** Registers [handler] on [hook] ([ClientPluginBuilder.on]); the handler is the hook's handler function. */
@Suppress("UNCHECKED_CAST")
fun ClientPluginBuilder<*>.a(hook: ClientHook<*>, handler: Any) {
    (this as ClientPluginBuilder<Any?>).on(hook as ClientHook<Any>, handler)
}

/** The plugin's configuration ([ClientPluginBuilder.pluginConfig]). */
val ClientPluginBuilder<*>.b: Any? get() = pluginConfig
