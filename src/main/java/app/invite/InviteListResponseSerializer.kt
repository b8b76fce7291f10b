/*
 * Reads and writes InviteListResponse with code required and msg and data optional. The serializer
 * for data comes from slot 2 of InviteListResponse.lazySerializers, so childSerializers,
 * deserialize and serialize share one instance built on first use. deserialize records the
 * elements it meets in a three-bit mask but checks only the code bit, which leaves an absent msg
 * or data at null. serialize skips a null optional field unless the format asks for defaults.
 */
package app.invite

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object InviteListResponseSerializer : GeneratedSerializer<InviteListResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.invite.InviteListResponse", this, 3).apply {
        addElement("code", false)
        // isOptional true on msg and data lets either be absent from the input, matching the null
        // defaults in the constructor.
        addElement("msg", true)
        addElement("data", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = InviteListResponse.lazySerializers
        // The nullable wrappers let msg and data decode an explicit null as well as a value.
        return arrayOf(IntSerializer, StringSerializer.nullable, (lazySerializers[2]!!.value as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): InviteListResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = InviteListResponse.lazySerializers
        var msg: String? = null
        var data: List<InviteListItem>? = null
        var code = 0
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            code = compositeDecoder.decodeIntElement(descriptor, 0)
            msg = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // The previous value is null because nothing has been read yet in the sequential
            // branch.
            data = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, lazySerializers[2]!!.value as DeserializationStrategy<List<InviteListItem>?>, null)
            seen = 7
        } else {
            var running = true
            while (running) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }
                        // Passing the current data as the previous value matters only when the
                        // same key appears twice; the decoder may merge into it or replace it.
                        data = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (lazySerializers[2]!!.value as DeserializationStrategy<List<InviteListItem>?>?)!!, data)
                        seen = seen or 4
                    } else {
                        msg = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
                        seen = seen or 2
                    }
                } else {
                    code = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 0 is required. Input carrying just code gives seen = 1 and passes; input with
        // msg and data but no code gives seen = 6, and 6 and 1 = 0, so decoding fails.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return InviteListResponse(code, msg, data)
    }

    override fun serialize(encoder: Encoder, value: InviteListResponse) {
        val descriptor = descriptor
        val lazySerializers = InviteListResponse.lazySerializers
        val encodeIntStructure = encoder.beginStructure(descriptor)
        val code = value.code
        val data = value.data
        val msg = value.msg
        encodeIntStructure.encodeIntElement(descriptor, 0, code)
        // shouldEncodeElementDefault follows the format's setting for writing defaults; when it is
        // false, a null msg is left out entirely rather than written as null.
        if (encodeIntStructure.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
            encodeIntStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
        }
        if (encodeIntStructure.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            encodeIntStructure.encodeNullableSerializableElement(descriptor, 2, (lazySerializers[2]!!.value as SerializationStrategy<List<InviteListItem>?>?)!!, data)
        }
        return encodeIntStructure.endStructure(descriptor)
    }
}
