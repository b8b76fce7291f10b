package format

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** kotlinx.serialization's [Json] and its builder under the names the merged config blocks (app/adapters/ActionLambda kinds 16, 17) use. */
class Format(val json: Json) {
    /** The [JsonBuilder] settings under the names the config block sets. */
    class Builder(private val builder: JsonBuilder) {
        /** Unknown keys fail (not [JsonBuilder.ignoreUnknownKeys]). */
        var strictKeys: Boolean
            get() = !builder.ignoreUnknownKeys
            set(value) { builder.ignoreUnknownKeys = !value }

        /** Values of the wrong type fail (not [JsonBuilder.coerceInputValues]). */
        var strictValues: Boolean
            get() = !builder.coerceInputValues
            set(value) { builder.coerceInputValues = !value }

        /** [JsonBuilder.isLenient]. */
        var lenient: Boolean
            get() = builder.isLenient
            set(value) { builder.isLenient = value }
    }
}
