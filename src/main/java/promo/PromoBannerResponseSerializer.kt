/*
 * Converts a response holding an integer code, an optional message and an optional list of
 * PromoBanner entries to and from any kotlinx.serialization format. Decoding fills local variables
 * either in one in-order pass or in a keyed loop, records in a bit mask which keys appeared, and
 * hands the mask and the values to the PromoBannerResponse constructor. Encoding always writes
 * code and writes the other two only when needed.
 */
package promo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PromoBannerResponseSerializer : GeneratedSerializer<PromoBannerResponse> {
    /**
     * The order of the elements here fixes indices 0, 1 and 2, which every decode and encode call
     * below relies on; only code is marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.promo.PromoBannerResponse", this, 3).apply {
        addElement("code", false)
        addElement("msg", true)
        addElement("data", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Lists the serializers in the descriptor's index order; the list serializer is taken from
        // PromoBannerResponse and wrapped so that it accepts null.
        return arrayOf<KSerializer<*>>(IntSerializer, StringSerializer.nullable, (PromoBannerResponse.childSerializers[2].value as KSerializer<List<PromoBanner>>).nullable)
    }

    override fun deserialize(decoder: Decoder): PromoBannerResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = PromoBannerResponse.childSerializers
        var code = 0
        var msg: String? = null
        var data: List<PromoBanner>? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        if (composite.decodeSequentially()) {
            code = composite.decodeIntElement(descriptor, 0)
            msg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            data = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoBanner>>, null)
            // All three elements were read in order, so every bit is set: 1 | 2 | 4 = 7.
            seen = 7
        } else {
            var reading = true
            while (reading) {
                // Keyed formats may give elements in any order or skip some, and -1 ends the loop.
                // For example, input holding only code and data leaves seen at 1 | 4 = 5.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        code = composite.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        msg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
                        seen = seen or 2
                    }
                    2 -> {
                        // The value already read is passed back in, so a repeated data key is
                        // decoded with the earlier list at hand.
                        data = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoBanner>>, data)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If code was absent it is still 0 here and bit 0 of seen is clear.
        return PromoBannerResponse(seen, code, msg, data)
    }

    override fun serialize(encoder: Encoder, value: PromoBannerResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = PromoBannerResponse.childSerializers
        val code = value.code
        val data = value.data
        val msg = value.msg
        composite.encodeIntElement(descriptor, 0, code)
        // msg is skipped when it is null, unless the encoder reports that defaults for this
        // element must be written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoBanner>?>, data)
        }
        composite.endStructure(descriptor)
    }
}
