/*
 * Converts HomeRecommendResponse to and from any kotlinx.serialization format as a structure of
 * three elements: an integer code, a nullable message string and a nullable list of HomeRecommend
 * items. Decoding takes one of two paths. The fast path serves formats that deliver every element
 * in declared order; a keyed loop accepts elements in any order and records in a bit mask which
 * ones arrived. Both paths pass that mask, together with the values, to the HomeRecommendResponse
 * constructor. The list's serializer is read from entry 2 of
 * HomeRecommendResponse.childSerializers, so that entry must stay at index 2 and handle
 * List<HomeRecommend>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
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
 * 推荐任务响应序列化器
 */
@OptIn(InternalSerializationApi::class)
object HomeRecommendResponseSerializer : GeneratedSerializer<HomeRecommendResponse> {
    /**
     * Element indices follow the order of the addElement calls, and each index must match the one
     * used in deserialize, serialize and the mask bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.jalratro.hall.network.api.models.home.HomeRecommendResponse",
        this,
        3
    ).apply {

        addElement("code", isOptional = false)
        addElement("msg", isOptional = true)
        addElement("data", isOptional = true)
    }

    /**
     * 各字段的序列化器
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer, // code
        StringSerializer.nullable, // msg
        (HomeRecommendResponse.childSerializers[2].value as KSerializer<List<HomeRecommend>>).nullable, // data
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeRecommendResponse {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = HomeRecommendResponse.childSerializers

        // decodeSequentially is true only for formats that promise all elements in declared order,
        // so every field is read without index checks and the mask is 0b111 (7).
        if (dec.decodeSequentially()) {
            // Fast path
            val code = dec.decodeIntElement(descriptor, 0)
            val msg = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            val data = dec.decodeNullableSerializableElement(
                descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<HomeRecommend>?>, null
            )

            dec.endStructure(descriptor)

            return HomeRecommendResponse(
                mask = 0b111,
                code = code,
                msg = msg,
                data = data
            )
        }

        // 已解码字段的位掩码
        var mask = 0
        // Placeholders for elements that never arrive; only mask bit 0 shows whether code was
        // actually read.
        var code = 0
        var msg: String? = null
        var data: List<HomeRecommend>? = null

        loop@ while (true) {
            // Each index sets bit 1 shl index; input holding only "code" and "data" ends with mask
            // 0b101 (5).
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    code = dec.decodeIntElement(descriptor, 0)
                    mask = mask or 0b001
                }

                1 -> {
                    // The current value is passed as the previous value, so a repeated key gives
                    // the decoder the earlier result to reuse or replace.
                    msg = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
                    mask = mask or 0b010
                }

                2 -> {
                    data = dec.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as DeserializationStrategy<List<HomeRecommend>?>,
                        data
                    )
                    mask = mask or 0b100
                }

                // DECODE_DONE ends the loop; any index outside 0 to 2 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure before the object is built.
        dec.endStructure(descriptor)

        return HomeRecommendResponse(
            mask = mask,
            code = code,
            msg = msg,
            data = data
        )
    }

    override fun serialize(encoder: Encoder, value: HomeRecommendResponse) {
        val enc = encoder.beginStructure(descriptor)
        val childSerializers = HomeRecommendResponse.childSerializers
        with(value) {

            // code is non-optional, so it is written on every call.
            enc.encodeIntElement(descriptor, 0, code)

            // Null counts as the default: msg is written when non-null, or as an explicit null
            // when the format asks for defaults to be encoded.
            if (enc.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
                enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, msg)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 2) || data != null) {
                val strategy = childSerializers[2].value
                @Suppress("UNCHECKED_CAST")
                enc.encodeNullableSerializableElement(
                    descriptor, 2, strategy as SerializationStrategy<List<HomeRecommend>?>, data
                )
            }
        }
        enc.endStructure(descriptor)
    }
}
