/*
 * Converts PublishConfig to and from a two-element structure named status and msg, reading the
 * value's enabled and labelKey properties when writing. Both directions share one descriptor,
 * whose element indices 0 and 1 tie each name to its type in childSerializers. Decoding reads the
 * elements either in fixed order or by index until done, then builds the object from the two
 * values.
 */
package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PublishConfig2 : GeneratedSerializer<PublishConfig> {
    /**
     * Both elements are added as not optional, and the final 2 is the element count, which must
     * match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.central.PublishConfig", this, 2).apply {
        addElement("status", false)
        addElement("msg", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): PublishConfig {
        val output = decoder.beginStructure(descriptor)
        var isDone = false
        // A field the input never supplies stays false or empty, because decoding does not check
        // which indices were seen.
        var _status = false
        var _msg = ""
        // Formats that promise elements in declared order skip the index loop.
        if (output.decodeSequentially()) {
            _status = output.decodeBooleanElement(descriptor, 0)
            _msg = output.decodeStringElement(descriptor, 1)
        }
        else {
            while(!isDone) {
                when (val element = output.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> _status = output.decodeBooleanElement(descriptor, 0)
                    1 -> _msg = output.decodeStringElement(descriptor, 1)
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        output.endStructure(descriptor)
        return PublishConfig(
            _status,
            _msg
        )
    }
    override fun serialize(encoder: Encoder, value: PublishConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.enabled)
        output.encodeStringElement(descriptor, 1, value.labelKey)
        output.endStructure(descriptor)
    }
}
