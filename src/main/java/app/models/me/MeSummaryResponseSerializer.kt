/*
 * Encodes and decodes a MeSummaryResponse by hand as a structure of three elements: an int code,
 * an optional msg string and an optional MeSummary data. The descriptor fixes each element's
 * index, and childSerializers, serialize and deserialize all use those same indices. Encoding
 * always writes code, but skips a null msg or data unless the format asks for defaults. Decoding
 * reads the elements either in fixed order or by index, then passes the values and a bit mask of
 * the elements it read to the constructor.
 */
package app.models.me

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MeSummaryResponseSerializer : GeneratedSerializer<MeSummaryResponse> {
    /**
     * Element order sets the indices 0, 1 and 2, so adding or reordering an element means changing
     * every index below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.MeSummaryResponse", this, 3)
            .apply {
                addElement("code", isOptional = false)
                addElement("msg", isOptional = true)
                addElement("data", isOptional = true)
            }

    /**
     * Listed in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer().nullable,
        MeSummary.serializer().nullable,)

    override fun serialize(encoder: Encoder, value: MeSummaryResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        output.encodeIntElement(descriptor,0,value.code)

        // With msg null and default encoding off, this element is left out, so the output carries
        // only code and data.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.msg != null){
            output.encodeNullableSerializableElement(descriptor, 1,
                String.serializer(), value.msg)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.data != null){
            output.encodeNullableSerializableElement(descriptor, 2,
                MeSummary.serializer(), value.data)
        }



        output.endStructure(descriptor)

    }

    override fun deserialize(decoder: Decoder): MeSummaryResponse {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var code: Int
        var msg: String?
        var data:MeSummary?
        // Bit n is set once element n has been read
        var seenMask = 0

        // In sequential mode the format supplies all three elements in declaration order, so each
        // index is read directly with no previous value.
        if (input.decodeSequentially()){
            code = input.decodeIntElement(descriptor, 0)
            seenMask = seenMask or 1
            msg = input.decodeNullableSerializableElement(descriptor, 1,
                String.serializer(), null)
            seenMask = seenMask or 2
            data = input.decodeNullableSerializableElement(descriptor, 2,
                MeSummary.serializer(), null)
            seenMask = seenMask or 4

        }else{
            // The loop runs while done is true, and DECODE_DONE sets it to false, so elements can
            // arrive in any order.
            var done = true
            code = 0
            msg = null
            data = null

            while (done){
                when (val index = input.decodeElementIndex(descriptor)){
                    CompositeDecoder.DECODE_DONE -> done = false
                    0 -> {
                        code = input.decodeIntElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 ->{
                        // The value read so far is passed in as the previous value, so a repeated
                        // key is decoded on top of it.
                        msg = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), msg)
                        seenMask = seenMask or 2
                    }
                    2 ->{
                        data = input.decodeNullableSerializableElement(descriptor, 2, MeSummary.serializer(), data)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)

        // If only code and msg were read, seenMask is 1 or 2, which is 3.
        return MeSummaryResponse(seenMask, code, msg, data)

    }


}
