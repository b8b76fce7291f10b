package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The JSON serializer of the models' free-form values (`@Contextual Any`: the config's icons, a task group's
 * members): a JSON value as a plain Kotlin value (String, Boolean, Long, Double, Map, List) and back.
 */
object AnyValueSerializer : KSerializer<Any> {
    /**
     * This borrows JsonElement's descriptor and works only with Json formats; the casts below fail
     * with any other.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        // A top-level JSON null becomes an empty string because the result type is non-null.
        return valueOf(element) ?: ""
    }

    override fun serialize(encoder: Encoder, value: Any) {
        (encoder as JsonEncoder).encodeJsonElement(elementOf(value))
    }

    /**
     * Nulls nested in objects and arrays stay null; only a top-level null is replaced.
     */
    private fun valueOf(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> when {
            // Quoted values stay strings, so "1" stays "1". Unquoted true becomes Boolean, 1
            // becomes Long, 1.5 becomes Double, and anything else becomes its content.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        }
        is JsonObject -> element.mapValues { valueOf(it.value) }
        is JsonArray -> element.map { valueOf(it) }
    }

    /**
     * Map keys are written through toString, and values of any other type are written as their
     * toString text.
     */
    private fun elementOf(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to elementOf(it.value) })
        is Iterable<*> -> JsonArray(value.map { elementOf(it) })
        else -> JsonPrimitive(value.toString())
    }
}
