package plugins

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

/** The logger of the merged plugin blocks. */
object PluginLog {
    /**
     * Builds a new logger on each call under this fixed name.
     */
    @JvmStatic
    fun logger(): Logger = KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
}
