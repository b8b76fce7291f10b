/*
 * Encodes and decodes the password-state object, whose single required boolean travels as
 * is_set_password. Decoding reads it either sequentially or by index and sets bit 0x1 once it is
 * seen. It then passes the mask and value to a SettingsPasswordState constructor that takes the
 * mask. Encoding always writes the boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SettingsPasswordStateSerializer : GeneratedSerializer<SettingsPasswordState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.settings.SettingsPasswordState", this, 1).apply {
            // The field is not optional, so input without it leaves the mask at 0.
            addElement("is_set_password", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): SettingsPasswordState {
        val desc = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        val values = if (composite.decodeSequentially()) {
            val inIsSetPassword = composite.decodeBooleanElement(desc, 0)
            bitMask = bitMask or 0x1
            arrayOf<Any?>(inIsSetPassword)
        } else {
            var done = false
            // The false start value reaches the constructor only with mask 0, which marks
            // is_set_password as never read.
            var inIsSetPassword = false
            while (!done) {
                // An empty object returns DECODE_DONE at once, leaving the loop with mask 0.
                when (val index = composite.decodeElementIndex(desc)) {
                    0 -> {
                        inIsSetPassword = composite.decodeBooleanElement(desc, 0)
                        bitMask = bitMask or 0x1
                    }
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            arrayOf(inIsSetPassword)
        }
        composite.endStructure(desc)
        // Mask 0x1 here means the boolean was decoded; for example, is_set_password true gives
        // (0x1, true).
        return SettingsPasswordState(bitMask, values[0] as Boolean)
    }

    override fun serialize(encoder: Encoder, value: SettingsPasswordState) {
        val desc = descriptor
        val composite = encoder.beginStructure(descriptor)
        val outIsSetPassword = value.isSetPassword
        // No default check is needed because the element is required and non-null.
        composite.encodeBooleanElement(desc, 0, outIsSetPassword)

        composite.endStructure(desc)
    }
}
