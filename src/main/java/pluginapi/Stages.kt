package pluginapi

/** Ktor's SetupRequest hook under the name the merged plugin blocks use. */
typealias RequestStage = io.ktor.client.plugins.api.SetupRequest

/** Ktor's Send hook under the name the merged plugin blocks use. */
typealias ResponseStage = io.ktor.client.plugins.api.Send

/** Ktor's TransformResponseBodyHook under the name the merged plugin blocks use. */
internal typealias TransformBodyStage = io.ktor.client.plugins.api.TransformResponseBodyHook
