package features

import io.ktor.client.plugins.HttpPlainText
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.api.ClientPlugin

/** The plugin the merged client setup (app/adapters/ActionLambda kind 22) installs with its defaults: Ktor's plain-text plugin. */
object FeaturePlugin {
    /**
     * Ktor's HttpPlainText, which sends and reads String bodies with its default charsets.
     */
    @JvmField val plugin: ClientPlugin<HttpPlainTextConfig> = HttpPlainText
}
