/*
 * Converts HomeCategoryResponse to and from a three-element structure named code, msg and data,
 * where only code is required. serialize writes the priority property as code, then writes data
 * and filters only when they are non-null or the format asks for defaults. deserialize reads the
 * elements either in fixed order or by the index the decoder reports, recording each one seen in a
 * bit mask that it passes with the values to the model's constructor. The list element's
 * serializer comes from the model's lazily built childSerializers array, which serialize,
 * deserialize and childSerializers all read at index 2.
 */
package app.home.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy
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

public object HomeCategoryResponseSerializer : GeneratedSerializer<HomeCategoryResponse> {
  /**
   * Indices 0, 1 and 2 set here are the ones every encode and decode call below uses. The second
   * argument of addElement marks an element optional, so only code must be present.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.home.HomeCategoryResponse", this, 3).apply {
        addElement("code", false)
        addElement("msg", true)
        addElement("data", true)
      }

  public override fun serialize(encoder: Encoder, `value`: HomeCategoryResponse) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeIntElement(descriptor, 0, value.priority)
    // A null msg is skipped unless the format asks for default values to be written, as Json does
    // with encodeDefaults. A non-null value is always written.
    val `$isSpecified`: Boolean = composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null
    val tmp0URLNullable: String? = value.data
    if (`$isSpecified`) {
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, tmp0URLNullable)
    }
    val tmp1UrlStringNullable: List<*>? = value.filters
    // The same rule applies to the filters list, written under the name data.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || tmp1UrlStringNullable != null) {
      composite.encodeNullableSerializableElement(descriptor, 2,
          HomeCategoryResponse.childSerializers[2].value as SerializationStrategy<List<*>>, value.filters)
    }
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): HomeCategoryResponse {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    // The list serializer is created lazily by the model class
    val lazySerializers = HomeCategoryResponse.childSerializers
    var local0INT: Int = 0
    var local1URLNullable: String? = null
    var local2UrlStringNullable: List<*>? = null
    // One bit per element that was read
    var readBits: Int = 0
    // When the decoder promises every element in declaration order, each element is read once and
    // the mask is set to 7, which is bits 1, 2 and 4 together.
    if (composite.decodeSequentially()) {
      local0INT = composite.decodeIntElement(descriptor, 0)
      local1URLNullable = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      local2UrlStringNullable = composite.decodeNullableSerializableElement(descriptor, 2,
          lazySerializers[2].value as DeserializationStrategy<List<*>>, null)
      readBits = 7
    } else {
      var endOfLoop: Boolean = true
      while (endOfLoop) {
        // Index -1 from decodeElementIndex ends the object. Any index outside 0 to 2 raises
        // UnknownFieldException.
        val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
        when (decodeElementIndex) {
          -1 -> endOfLoop = false
          0 -> {
            local0INT = composite.decodeIntElement(descriptor, 0)
            readBits = readBits or 1
          }

          1 -> {
            local1URLNullable = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
                local1URLNullable)
            readBits = readBits or 2
          }

          2 -> {
            local2UrlStringNullable =
                composite.decodeNullableSerializableElement(descriptor, 2,
                lazySerializers[2].value as DeserializationStrategy<List<*>>,
                local2UrlStringNullable)
            readBits = readBits or 4
          }

          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }
    composite.endStructure(descriptor)
    // Example: input carrying only code and data leaves readBits at 1 | 4 = 5, and msg stays null.
    return HomeCategoryResponse(readBits, local0INT, local1URLNullable, local2UrlStringNullable)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer.nullable,
      (HomeCategoryResponse.childSerializers[2].value as KSerializer<List<*>>).nullable)
}
