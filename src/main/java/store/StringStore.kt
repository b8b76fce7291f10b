package store

import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Holds the app's texts by key, as the backend's config supplies them for the device's language (the startup
 * collector, kind 7, applies them). The texts are kept in the settings ([AppSettings.strings]), so a start shows
 * the last ones before the config arrives.
 */
class StringStore(private val json: Json) {
    /**
     * These are shared by every instance, so each new store merges its saved texts into the same
     * map.
     */
    companion object {
        /** The merged texts of every group of the current language. */
        val strings: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        /** When the texts were last applied (epoch seconds); what shows texts reads them again on a change. */
        val updatedAt = MutableStateFlow(0L)
    }

    private val serializer = MapSerializer(String.serializer(), String.serializer())

    /** The settings of the texts: the version of the config they came with ([StringSettings]). */
    val settings: StringSettings = StringSettings

    init {
        // A broken saved entry is logged and skipped, leaving the map as it was.
        runCatching {
            val saved = AppSettings.strings
            // putAll merges, so keys missing from the saved entry keep their current text.
            if (saved.isNotEmpty()) strings.putAll(json.decodeFromString(serializer, saved))
        }.onFailure { println(it.stackTraceToString()) }
    }

    /** Keeps [texts] (the merged texts now in use) in the settings. */
    fun apply(texts: Map<String, String>) {
        // toMap takes a snapshot, so changes to a live map during encoding don't reach the saved
        // text.
        AppSettings.strings = json.encodeToString(serializer, texts.toMap())
    }
}
