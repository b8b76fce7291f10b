/*
 * Converts HomeCategory to and from a five-element structure with required id, title and category
 * and optional title_icon and one_icon. serialize always writes the two strings and the integer,
 * and writes each icon only when it is non-null or the format requests defaults. deserialize
 * collects values into locals, either in fixed order or by looping over the indices the decoder
 * reports. It marks each element seen in a five-bit mask that goes to the model's constructor with
 * the values. childSerializers lists the element serializers in the same index order.
 */
package app.home.serializers

import kotlinx.serialization.KSerializer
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

public object HomeCategorySerializer : GeneratedSerializer<HomeCategory> {
  /**
   * There are five elements at indices 0 to 4, matching the decode branches and the bit values 1,
   * 2, 4, 8 and 16.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.home.HomeCategory", this, 5)
      .apply {
        addElement("id", false)
        addElement("title", false)
        addElement("category", false)
        addElement("title_icon", true)
        addElement("one_icon", true)
      }

  public override fun serialize(encoder: Encoder, `value`: HomeCategory) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.title)
    composite.encodeIntElement(descriptor, 2, value.category)
    val tmp0URLNullable: String? = value.titleIcon
    // A null icon is left out unless the format writes defaults; one_icon below follows the same
    // rule.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || tmp0URLNullable != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, tmp0URLNullable)
    }
    val `$isSpecified`: Boolean = composite.shouldEncodeElementDefault(descriptor, 4) || value.oneIcon != null
    val tmp1UrlStringNullable: String? = value.oneIcon
    if (`$isSpecified`) {
      composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, tmp1UrlStringNullable)
    }
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): HomeCategory {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // The required strings start as null and stay null if their element never arrives. The cleared
    // bit in readBits is what records that.
    var local0STRING: String? = null
    var local1STRING: String? = null
    // category stays 0 when it is absent, and bit 4 is what tells that apart from a real 0.
    var local2INT: Int = 0
    var local3URLNullable: String? = null
    var local4UrlStringNullable: String? = null
    // One bit per element that was read
    var readBits: Int = 0
    if (composite.decodeSequentially()) {
      local0STRING = composite.decodeStringElement(descriptor, 0)
      local1STRING = composite.decodeStringElement(descriptor, 1)
      local2INT = composite.decodeIntElement(descriptor, 2)
      local3URLNullable = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      local4UrlStringNullable = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
      // 31 is all five bits set: 1 + 2 + 4 + 8 + 16.
      readBits = 31
    } else {
      var endOfLoop: Boolean = true
      while (endOfLoop) {
        val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
        when (decodeElementIndex) {
          -1 -> endOfLoop = false
          0 -> {
            local0STRING = composite.decodeStringElement(descriptor, 0)
            readBits = readBits or 1
          }

          1 -> {
            local1STRING = composite.decodeStringElement(descriptor, 1)
            readBits = readBits or 2
          }

          2 -> {
            local2INT = composite.decodeIntElement(descriptor, 2)
            readBits = readBits or 4
          }

          3 -> {
            local3URLNullable = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
                local3URLNullable)
            readBits = readBits or 8
          }

          4 -> {
            local4UrlStringNullable =
                composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
                local4UrlStringNullable)
            // Example: input with id, title, category and one_icon but no title_icon gives 1 | 2 |
            // 4 | 16 = 23, with the title_icon local left null.
            readBits = readBits or 16
          }

          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }
    composite.endStructure(descriptor)
    return HomeCategory(readBits, local0STRING, local1STRING, local2INT, local3URLNullable, local4UrlStringNullable)
  }

  /**
   * The order must match the descriptor indices. Both icons use the nullable string serializer so
   * that null values round-trip.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
      IntSerializer, StringSerializer.nullable, StringSerializer.nullable)
}
