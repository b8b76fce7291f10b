package aa

import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** Ktor's `JsonSupportKt` holder under its obfuscated name. */
object c_2 {
    /** Registers [json] for JSON content ([json]). */
    fun a(configuration: Configuration, json: Json) {
        // Installs the JSON converter using exactly these Json settings for JSON content.
        configuration.json(json)
    }
}
