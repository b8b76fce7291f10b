package pluginapi

/** Ktor's TransformResponseBodyHook under the name the merged plugin blocks use. */
internal typealias TransformBodyStage = io.ktor.client.plugins.api.TransformResponseBodyHook
