// PluginGeneratedSerialDescriptor and IntSerializer are published-internal library classes
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package seldafen.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SeldaFenRequestSerializer : GeneratedSerializer<SeldaFenRequest> {
	/**
	 * The six elements are declared in a fixed order, and their indexes 0 to 5 are the ones
	 * serialize and deserialize pass, so reordering here would misroute values; only page and
	 * limit are marked optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.log.SeldaFenRequest", this, 6).also {
		it.addElement("date_type", false)
		it.addElement("task_type", false)
		it.addElement("settle_status", false)
		it.addElement("platform", false)
		it.addElement("page", true)
		it.addElement("limit", true)
	}
	/**
	 * One IntSerializer per element, listed in the same order as the descriptor.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		IntSerializer,
		IntSerializer,
		IntSerializer,
		IntSerializer,
		IntSerializer,
		IntSerializer
	)
	/**
	 * The four filter fields are always written, in index order.
	 */
	override fun serialize(encoder: Encoder, value: SeldaFenRequest) {
		val compositeOutput = encoder.beginStructure(this.descriptor)
		compositeOutput.encodeIntElement(this.descriptor, 0, value.dateType)
		compositeOutput.encodeIntElement(this.descriptor, 1, value.taskType)
		compositeOutput.encodeIntElement(this.descriptor, 2, value.settleStatus)
		compositeOutput.encodeIntElement(this.descriptor, 3, value.platform)
		// Page and limit are written only when they differ from 1 and 20 or the format asks for
		// defaults; for example, page 1 with limit 50 writes limit but omits page.
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 4) || value.page != 1) compositeOutput.encodeIntElement(this.descriptor, 4, value.page)
		if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 5) || value.limit != 20) compositeOutput.encodeIntElement(this.descriptor, 5, value.limit)
		compositeOutput.endStructure(this.descriptor)
	}
	override fun deserialize(decoder: Decoder): SeldaFenRequest {
		// The first six locals hold decoded values, with zero when an element is absent.
		var local0: Int = 0
		var local1: Int = 0
		var local2: Int = 0
		var local3: Int = 0
		var local4: Int = 0
		var local5: Int = 0
		// Bitmask of elements actually read, where bit i stands for element i; it is passed as
		// seen1 to the constructor.
		var local6: Int = 0
		val compositeInput = decoder.beginStructure(this.descriptor)
		// On the sequential path all six elements are read in order, so all six bits are set,
		// which gives 63 (binary 111111).
		if (compositeInput.decodeSequentially()) {
			local0 = compositeInput.decodeIntElement(this.descriptor, 0)
			local1 = compositeInput.decodeIntElement(this.descriptor, 1)
			local2 = compositeInput.decodeIntElement(this.descriptor, 2)
			local3 = compositeInput.decodeIntElement(this.descriptor, 3)
			local4 = compositeInput.decodeIntElement(this.descriptor, 4)
			local5 = compositeInput.decodeIntElement(this.descriptor, 5)
			local6 = 63
		} else while (true) {
			// Reading only date_type, task_type and page yields a mask of 1 or 2 or 16, which is
			// 19.
			val elementIndex = compositeInput.decodeElementIndex(this.descriptor)
			when (elementIndex) {
				0 -> {
					local0 = compositeInput.decodeIntElement(this.descriptor, 0)
					local6 = local6 or 1
				}
				1 -> {
					local1 = compositeInput.decodeIntElement(this.descriptor, 1)
					local6 = local6 or 2
				}
				2 -> {
					local2 = compositeInput.decodeIntElement(this.descriptor, 2)
					local6 = local6 or 4
				}
				3 -> {
					local3 = compositeInput.decodeIntElement(this.descriptor, 3)
					local6 = local6 or 8
				}
				4 -> {
					local4 = compositeInput.decodeIntElement(this.descriptor, 4)
					local6 = local6 or 16
				}
				5 -> {
					local5 = compositeInput.decodeIntElement(this.descriptor, 5)
					local6 = local6 or 32
				}
				-1 -> break
				else -> throw UnknownFieldException(elementIndex)
			}
		}
		// Ending the structure after the loop completes the decoder's read of this object before
		// the request is built.
		compositeInput.endStructure(this.descriptor)
		return SeldaFenRequest(seen1 = local6, dateType = local0, taskType = local1, settleStatus = local2, platform = local3, page = local4, limit = local5)
	}
}
