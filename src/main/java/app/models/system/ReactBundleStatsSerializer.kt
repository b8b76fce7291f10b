/*
 * Reads and writes ReactBundleStats as a structure with one required boolean element,
 * crash_after_last_update, through the kotlinx.serialization encoder and decoder interfaces. The
 * descriptor declares the element, childSerializers supplies its boolean serializer, and both
 * directions address it by index 0. Decoding records which elements arrived in a bit mask, then
 * checks that mask after endStructure so a missing element raises an error instead of silently
 * yielding false.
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
import kotlinx.serialization.internal.throwMissingFieldException

object ReactBundleStatsSerializer : GeneratedSerializer<ReactBundleStats> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.system.ReactBundleStats", this, 1).apply {
            // Passing false marks the element as not optional, so it must be present in the input.
            addElement("crash_after_last_update", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ReactBundleStats {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var crashAfterLastUpdate = false
        var flag = true
        // bit mask of the elements that were read
        var index = 0
        // When the decoder reports that elements come in declaration order, the single element is
        // read directly and marked present without asking decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            crashAfterLastUpdate = compositeDecoder.decodeBooleanElement(descriptor, 0)
            index = 1
        } else {
            while (flag) {
                // A value of -1 signals that the structure has no more elements, and any index
                // other than 0 is rejected as unknown.
                val iVar = compositeDecoder.decodeElementIndex(descriptor)
                when (iVar) {
                    -1 -> flag = false
                    0 -> {
                        crashAfterLastUpdate = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        index = (index or 0x01)
                    }

                    else -> throw UnknownFieldException(iVar)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // the element is required
        if ((index and 0x01) != 0x01) {
            // For example, an empty structure leaves the mask at 0, and 0 and 0x01 is 0, so
            // decoding fails here naming the missing element.
            throwMissingFieldException(index, 0x01, descriptor)
        }

        return ReactBundleStats(
            crashAfterLastUpdate = crashAfterLastUpdate
        )
    }

    override fun serialize(encoder: Encoder, value: ReactBundleStats) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeBooleanElement(descriptor, 0, value.crashAfterLastUpdate)

        compositeEncoder.endStructure(descriptor)
    }
}
