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

/**
 * Reads and writes a response made of an integer code, an optional message and an optional list of
 * PromoTab entries for kotlinx.serialization. When decoding, it either reads every element in
 * order or loops over keyed indices, builds a presence mask and passes the mask plus the values to
 * the PromoTabResponse constructor. When encoding, it always emits code, while msg and data appear
 * only when they are non-null or the format asks for defaults.
 */
object PromoTabResponseSerializer : GeneratedSerializer<PromoTabResponse> {
    /**
     * Indices 0, 1 and 2 come from this order of elements and are reused by every element call
     * below; code is the one element declared non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.promo.PromoTabResponse", this, 3).apply {
        addElement("code", false)
        addElement("msg", true)
        addElement("data", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must follow the descriptor's index order; the list serializer at index 2 comes from
        // PromoTabResponse and is made nullable.
        return arrayOf<KSerializer<*>>(IntSerializer, StringSerializer.nullable, (PromoTabResponse.childSerializers[2].value as KSerializer<List<PromoTab>>).nullable)
    }

    override fun deserialize(decoder: Decoder): PromoTabResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializers = PromoTabResponse.childSerializers
        var code = 0
        var msg: String? = null
        var data: List<PromoTab>? = null
        // bit mask of the elements that were present in the input
        var seen = 0
        if (composite.decodeSequentially()) {
            code = composite.decodeIntElement(descriptor, 0)
            msg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            data = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoTab>>, null)
            // The sequential path reads every element, so the mask gets all three bits: 1 | 2 | 4
            // = 7.
            seen = 7
        } else {
            var reading = true
            while (reading) {
                // Indices arrive in input order and absent keys never appear; -1 stops reading.
                // Input with only code and msg, for instance, gives seen = 1 | 2 = 3.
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
                        // Passing the list read so far lets a repeated data key be decoded with
                        // that earlier value.
                        data = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoTab>>, data)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // When code is missing from the input it stays 0, and bit 0 of seen stays clear.
        return PromoTabResponse(seen, code, msg, data)
    }

    override fun serialize(encoder: Encoder, value: PromoTabResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = PromoTabResponse.childSerializers
        val code = value.code
        val data = value.data
        val msg = value.msg
        composite.encodeIntElement(descriptor, 0, code)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
        }
        // A null data list is left out of the output unless the encoder says this element's
        // default must be written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<PromoTab>?>, data)
        }
        composite.endStructure(descriptor)
    }
}
