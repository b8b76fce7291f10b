package app.home.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for SourceRequest, the home/banners response: code, msg and data at indices 0, 1 and 2.
 */
object SourceRequestSerializer : GeneratedSerializer<SourceRequest> {
    /**
     * The serial name and element order are the wire contract; indices 0 to 2 below must match the
     * addElement order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.home.HomeBannerResponse", this, 3).apply {
            // code is marked required and msg and data optional; an absent code still decodes as 0
            // below.
            addElement("code", false)
            addElement("msg", true)
            addElement("data", true)
        }

    /**
     * The order must match the descriptor's indices; data's list serializer is entry 2 of
     * SourceRequest's lazy table.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer.nullable,
        (SourceRequest.childSerializers[2].value as KSerializer<List<*>>).nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SourceRequest {
        val composite = decoder.beginStructure(descriptor)
        val list = SourceRequest.childSerializers[2].value as DeserializationStrategy<List<*>>
        // These defaults stand when a field is absent: code 0, msg and data null.
        var code = 0
        var msg: String? = null
        var data: List<*>? = null
        // readBits records which fields were read: 1 for code, 2 for msg, 4 for data. For example,
        // code and data alone give 5.
        var readBits = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { code = composite.decodeIntElement(descriptor, 0); readBits = readBits or 1 }
                // The previous value is passed along so a repeated key can be merged with it.
                1 -> { msg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, msg); readBits = readBits or 2 }
                2 -> { data = composite.decodeNullableSerializableElement(descriptor, 2, list, data); readBits = readBits or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // readBits becomes SourceRequest's first constructor argument.
        return SourceRequest(readBits, code, msg, data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SourceRequest) {
        val composite = encoder.beginStructure(descriptor)
        // code is always written.
        composite.encodeIntElement(descriptor, 0, value.priority)
        // msg and data are skipped when null unless the encoder asks for defaults, as Json does
        // with encodeDefaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.url)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.headers != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 2, SourceRequest.childSerializers[2].value as SerializationStrategy<List<*>>, value.headers,
            )
        }
        composite.endStructure(descriptor)
    }
}
