/*
 * Reads and writes ReactBundleUpdateData as a structure of four required elements: version,
 * zip_hash, url and is_patch. The descriptor fixes their order, and childSerializers, deserialize
 * and serialize all follow those indices 0 to 3. The serial name zip_hash maps to the hash
 * property. Decoding sets one bit of a mask for each element it reads and, after endStructure,
 * rejects the input unless all four bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.models.system

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ReactBundleUpdateDataSerializer : GeneratedSerializer<ReactBundleUpdateData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.system.ReactBundleUpdateData", this, 4).apply {
            // The order of these elements defines indices 0 to 3 used in deserialize and
            // serialize, so reordering them requires matching changes in both.
            addElement("version", false)
            addElement("zip_hash", false)
            addElement("url", false)
            addElement("is_patch", false)
        }

    /**
     * Serializers are listed in the same index order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ReactBundleUpdateData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // The strings start as null and isPatch as false; these placeholders reach the constructor
        // only if the mask check below proves each element was assigned.
        var version: String? = null
        var zipHash: String? = null
        var url: String? = null
        var isPatch: Boolean = false

        var flag = true
        // bit mask of the elements that were read
        var index = 0
        // In sequential mode, elements arrive strictly in index order, so row runs from 0 to 3 and
        // the mask is set to all four bits at once.
        if (compositeDecoder.decodeSequentially()) {
            var row = 0

            version = compositeDecoder.decodeStringElement(descriptor, row++)
            zipHash = compositeDecoder.decodeStringElement(descriptor, row++)
            url = compositeDecoder.decodeStringElement(descriptor, row++)
            isPatch = compositeDecoder.decodeBooleanElement(descriptor, row++)

            index = 0xF
        } else {
            while (flag) {
                // Each index sets its own bit: 0x01 for version, 0x02 for zip_hash, 0x04 for url
                // and 0x08 for is_patch. A repeated element overwrites the earlier value, and an
                // unknown index throws.
                val iVar = compositeDecoder.decodeElementIndex(descriptor)
                when (iVar) {
                    -1 -> flag = false
                    0 -> {
                        version = compositeDecoder.decodeStringElement(descriptor, 0)
                        index = (index or 0x01)
                    }

                    1 -> {
                        zipHash = compositeDecoder.decodeStringElement(descriptor, 1)
                        index = (index or 0x02)
                    }

                    2 -> {
                        url = compositeDecoder.decodeStringElement(descriptor, 2)
                        index = (index or 0x04)
                    }

                    3 -> {
                        isPatch = compositeDecoder.decodeBooleanElement(descriptor, 3)
                        index = (index or 0x08)
                    }

                    else -> throw UnknownFieldException(iVar)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // all four elements are required
        if ((index and 0xF) != 0xF) {
            // For example, input lacking url gives a mask of 0x01 or 0x02 or 0x08, which is 0xB.
            // Since 0xB and 0xF is 0xB, not 0xF, this throws and names url as missing.
            throwMissingFieldException(index, 0xF, descriptor)
        }

        // The non-null assertions hold because the mask check has already guaranteed that each
        // string was decoded.
        return ReactBundleUpdateData(
            version = version!!,
            hash = zipHash!!,
            url = url!!,
            isPatch = isPatch
        )
    }

    override fun serialize(encoder: Encoder, value: ReactBundleUpdateData) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Every element is always written, matching the required status declared in the
        // descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, value.version)
        compositeEncoder.encodeStringElement(descriptor, 1, value.hash)
        compositeEncoder.encodeStringElement(descriptor, 2, value.url)
        compositeEncoder.encodeBooleanElement(descriptor, 3, value.isPatch)

        compositeEncoder.endStructure(descriptor)
    }
}
