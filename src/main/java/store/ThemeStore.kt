package store

import app.config.Theme
import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * The app's theme as the backend's config supplies it (the startup collector, kind 6, applies it): the mode names
 * and the colours by name, which the app's MaterialTheme uses. It is kept in the settings ([AppSettings.styles]),
 * so a start shows the last theme before the config arrives.
 */
class ThemeStore(private val json: Json) {
    companion object {
        /** The theme's colours by name ("primary" -> "#6200EE"), merged from every config applied. */
        val colors: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        /** The theme's mode names: "base" (the mode in use) and "alt". */
        val names: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    }

    /**
     * This is restored at construction, so the theme is non-null from the start whenever a kept
     * one decodes.
     */
    private val state = MutableStateFlow(restore())

    /** The theme in use; null until a config (or the kept theme) supplied one. */
    val theme: StateFlow<Theme?> = state.asStateFlow()

    /** Uses [theme] from now on and keeps it in the settings. */
    fun apply(theme: Theme) {
        state.value = theme
        // The state is published before saving, so collectors see the new theme even if encoding
        // throws.
        AppSettings.styles = json.encodeToString(Theme.serializer(), theme)
    }

    /**
     * A broken saved entry is logged and yields null instead of failing construction.
     */
    private fun restore(): Theme? =
        runCatching {
            AppSettings.styles.takeIf { it.isNotEmpty() }?.let { json.decodeFromString(Theme.serializer(), it) }
        }.onFailure { println(it.stackTraceToString()) }.getOrNull()
}
