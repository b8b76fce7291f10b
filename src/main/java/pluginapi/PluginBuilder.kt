package pluginapi

import io.ktor.client.plugins.api.ClientPluginBuilder

/** Ktor's [ClientPluginBuilder] under the name the merged plugin install blocks (app/adapters/ActionLambda) use. */
typealias PluginBuilder = ClientPluginBuilder<*>

/** The plugin's configuration ([ClientPluginBuilder.pluginConfig]). */
val ClientPluginBuilder<*>.config: Any get() = pluginConfig
