/*
 * Converts an InvitationCodeRequest to and from a structure holding one required Long element,
 * invitation_code, using kotlinx.serialization encoders and decoders. deserialize reads the
 * element either directly or through an element-index loop, and a one-bit mask records whether the
 * code arrived; serialize writes the element back at index 0.
 */
package app.invite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InviteCodeSubmissionRequestSerializer : GeneratedSerializer<InvitationCodeRequest> {
    /**
     * The third argument fixes the element count at 1, and isOptional false makes the element
     * required, which is why deserialize rejects input without it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.invite.InviteCodeSubmissionRequest", this, 1).apply {
        addElement("invitation_code", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer)
    }

    override fun deserialize(decoder: Decoder): InvitationCodeRequest {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 1
        val invitationCode = if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.decodeLongElement(descriptor, 0)
        } else {
            var code = 0L
            var running = true
            seen = 0
            while (running) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false
                    continue
                }
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                code = compositeDecoder.decodeLongElement(descriptor, 0)
                seen = 1
            }
            code
        }
        compositeDecoder.endStructure(descriptor)
        // For input with no invitation_code key, seen stays 0 and 0 and 1 = 0, so
        // throwMissingFieldException reports the field as missing instead of a request being built
        // with code 0L.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return InvitationCodeRequest(invitationCode = invitationCode)
    }

    override fun serialize(encoder: Encoder, value: InvitationCodeRequest) {
        val descriptor = descriptor
        val encodeIntStructure = encoder.beginStructure(descriptor)
        encodeIntStructure.encodeLongElement(descriptor, 0, value.invitationCode)
        return encodeIntStructure.endStructure(descriptor)
    }
}
