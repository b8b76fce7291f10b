/*
 * Encodes and decodes password-state replies with the wire names code, msg and data, and hands the
 * nested data object to the password-state serializer. Decoding sets bit 0x1, 0x2 or 0x4 as each
 * element is read. It then passes the values and mask to the response's mask constructor, which
 * throws if code was absent and nulls any unread optional field. Encoding writes code
 * unconditionally, and writes each optional field only when it is non-null or the encoder requests
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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

object SettingsPasswordStateResponseSerializer : GeneratedSerializer<SettingsPasswordStateResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.settings.SettingsPasswordStateResponse", this, 3).apply {
            // Only code is required; msg and data default to null when absent.
            addElement("code", isOptional = false)
            addElement("msg", isOptional = true)
            addElement("data", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The index order here matches the descriptor: Int, nullable String, nullable state
        // object.
        return arrayOf(IntSerializer, StringSerializer.nullable, SettingsPasswordStateSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SettingsPasswordStateResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        // In sequential mode all three elements are read in declared order, so the mask always
        // ends as 0x7.
        val values = if (composite.decodeSequentially()) {
            val inCode = composite.decodeIntElement(desc, 0)
            bitMask = bitMask or 0x1
            val inMsg = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
            bitMask = bitMask or 0x2
            val inData = composite.decodeNullableSerializableElement(desc, 2, SettingsPasswordStateSerializer, null)
            bitMask = bitMask or 0x4
            arrayOf<Any?>(inCode, inMsg, inData)
        } else {
            var done = false
            // The 0 is never used as a real code: if code never arrives, bit 0x1 stays clear and
            // construction fails.
            var inCode = 0
            var inMsg: String? = null
            var inData: SettingsPasswordState? = null
            while (!done) {
                when (val index = composite.decodeElementIndex(desc)) {
                    0 -> {
                        inCode = composite.decodeIntElement(desc, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        inMsg = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, inMsg)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        // A repeated data key replaces the object decoded earlier.
                        inData = composite.decodeNullableSerializableElement(desc, 2, SettingsPasswordStateSerializer, inData)
                        bitMask = bitMask or 0x4
                    }
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            arrayOf(inCode, inMsg, inData)
        }
        composite.endStructure(desc)
        // For example, input holding only code 0 gives mask 0x1, so msg and data become null.
        return SettingsPasswordStateResponse(bitMask, values[0] as Int, values[1] as String?, values[2] as SettingsPasswordState?)
    }

    override fun serialize(encoder: Encoder, value: SettingsPasswordStateResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(descriptor)
        val outCode = value.code
        val outData = value.data
        val outMsg = value.msg
        composite.encodeIntElement(desc, 0, outCode)
        // A null msg or data is left out unless the format asks to encode defaults; for example,
        // code 0 with null msg and null data writes only code.
        val shouldEncMsg = composite.shouldEncodeElementDefault(desc, 1)
        if (shouldEncMsg || outMsg != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, outMsg)
        }

        val shouldEncData = composite.shouldEncodeElementDefault(desc, 2)
        if (shouldEncData || outData != null) {
            composite.encodeNullableSerializableElement(desc, 2, SettingsPasswordStateSerializer, outData)
        }

        composite.endStructure(desc)
    }
}
