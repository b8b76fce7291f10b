/*
 * Converts HomePoints to and from a structure of three required Long elements named points,
 * current and target, at indices 0, 1 and 2. serialize writes all three unconditionally, in index
 * order. deserialize reads them either sequentially or by the index the decoder reports, setting
 * bits 1, 2 and 4 as each element arrives. It then hands the mask and the values to the model's
 * constructor.
 */
package app.home.serializers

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

public object HomePointsSerializer : GeneratedSerializer<HomePoints> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.home.HomePoints", this, 3).apply {
    addElement("points", false)
    addElement("current", false)
    addElement("target", false)
  }

  public override fun serialize(encoder: Encoder, `value`: HomePoints) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeLongElement(descriptor, 0, value.points)
    composite.encodeLongElement(descriptor, 1, value.current)
    composite.encodeLongElement(descriptor, 2, value.target)
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): HomePoints {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // Unread values stay 0L. Since 0 is also a valid reading, only the mask shows whether an
    // element was present.
    var local0LONG: Long = 0L
    var local1LONG: Long = 0L
    var local2LONG: Long = 0L
    // One bit per element that was read
    var readBits: Int = 0
    if (composite.decodeSequentially()) {
      local0LONG = composite.decodeLongElement(descriptor, 0)
      local1LONG = composite.decodeLongElement(descriptor, 1)
      local2LONG = composite.decodeLongElement(descriptor, 2)
      readBits = 7
    } else {
      var endOfLoop: Boolean = true
      while (endOfLoop) {
        val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
        // Example: input with only points and target gives readBits 1 | 4 = 5, with current left
        // at 0L. An index other than -1, 0, 1 or 2 throws UnknownFieldException.
        when (decodeElementIndex) {
          -1 -> endOfLoop = false
          0 -> {
            local0LONG = composite.decodeLongElement(descriptor, 0)
            readBits = readBits or 1
          }

          1 -> {
            local1LONG = composite.decodeLongElement(descriptor, 1)
            readBits = readBits or 2
          }

          2 -> {
            local2LONG = composite.decodeLongElement(descriptor, 2)
            readBits = readBits or 4
          }

          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }
    composite.endStructure(descriptor)
    return HomePoints(readBits, local0LONG, local1LONG, local2LONG)
  }

  /**
   * There is one LongSerializer per element, in descriptor order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, LongSerializer, LongSerializer)
}
