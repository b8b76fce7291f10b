package pluginapi

import io.ktor.client.plugins.api.ClientPluginBuilder

/** The plugin's configuration ([ClientPluginBuilder.pluginConfig]). */
val ClientPluginBuilder<*>.config: Any get() = pluginConfig
