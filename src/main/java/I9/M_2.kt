package I9

import io.ktor.client.plugins.HttpRedirectConfig

/** Ktor's [HttpRedirectConfig] under its obfuscated name (the configuration of the plugin in [ConfigLambda] kind 0). */
typealias M_2 = HttpRedirectConfig
