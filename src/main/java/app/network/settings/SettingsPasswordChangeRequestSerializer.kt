/*
 * Encodes and decodes password-change requests through kotlinx Encoder and Decoder under the wire
 * names new_pwd and old_pwd. Decoding reads the elements either in fixed order or by index. It
 * records each element it sees in a bit mask and hands the values and mask to the request's mask
 * constructor, which enforces the required field. Encoding always writes new_pwd, and writes
 * old_pwd only when it is non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SettingsPasswordChangeRequestSerializer : GeneratedSerializer<SettingsPasswordChangeRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.settings.SettingsPasswordChangeRequest", this, 2).apply {
            // Element 0 is required; element 1 may be absent and then falls back to null.
            addElement("new_pwd", isOptional = false)
            addElement("old_pwd", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the element indices declared in the descriptor.
        return arrayOf(StringSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SettingsPasswordChangeRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(descriptor)
        var bitMask = 0
        // Sequential mode means the format delivers every element in declared order, so both are
        // read without index lookups and both bits are set.
        val values = if (composite.decodeSequentially()) {
            val inNewPwd = composite.decodeStringElement(desc, 0)
            bitMask = bitMask or 0x1
            val inOldPwd = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
            bitMask = bitMask or 0x2
            arrayOf<Any?>(inNewPwd, inOldPwd)
        } else {
            var done = false
            var inNewPwd: String? = null
            var inOldPwd: String? = null
            while (!done) {
                when (val index = composite.decodeElementIndex(desc)) {
                    0 -> {
                        inNewPwd = composite.decodeStringElement(desc, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        // If old_pwd appears twice, the later read replaces inOldPwd.
                        inOldPwd = composite.decodeNullableSerializableElement(desc, 1, StringSerializer, inOldPwd)
                        bitMask = bitMask or 0x2
                    }
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            arrayOf(inNewPwd, inOldPwd)
        }
        composite.endStructure(desc)
        // A missing new_pwd leaves bit 0x1 clear, for example mask 0x2, and the constructor then
        // throws.
        return SettingsPasswordChangeRequest(bitMask, values[0] as String?, values[1] as String?)
    }

    override fun serialize(encoder: Encoder, value: SettingsPasswordChangeRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(descriptor)
        val outNewPwd = value.newPwd
        val outOldPwd = value.oldPwd
        composite.encodeStringElement(desc, 0, outNewPwd)
        // Unless the format asks for defaults, a null old password is omitted, so newPwd "a" with
        // oldPwd null writes only new_pwd.
        val shouldEncOldPwd = composite.shouldEncodeElementDefault(desc, 1)
        if (shouldEncOldPwd || outOldPwd != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer, outOldPwd)
        }

        composite.endStructure(desc)
    }
}
