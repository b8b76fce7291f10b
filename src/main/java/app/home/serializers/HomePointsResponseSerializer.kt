/*
 * Converts HomePointsResponse to and from a structure with a required integer code and optional
 * msg and data elements, where data is a nested HomePoints object handled by HomePointsSerializer.
 * serialize writes priority as code, and writes data and timestamps only when they are non-null or
 * the format asks for defaults. deserialize reads the three elements in fixed order or by reported
 * index. It keeps a three-bit mask of which elements arrived and passes the mask with the values
 * to the model's constructor.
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

public object HomePointsResponseSerializer : GeneratedSerializer<HomePointsResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.home.HomePointsResponse", this, 3).apply {
    addElement("code", false)
    addElement("msg", true)
    addElement("data", true)
  }

  public override fun serialize(encoder: Encoder, `value`: HomePointsResponse) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // Element 0 is named code but holds the priority property. Element 1 (msg) holds data, and
    // element 2 (data) holds timestamps.
    composite.encodeIntElement(descriptor, 0, value.priority)
    val `$isSpecified`: Boolean = composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null
    val tmp0URLNullable: String? = value.data
    if (`$isSpecified`) {
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, tmp0URLNullable)
    }
    val tmp1UrlStringNullable: HomePoints? = value.timestamps
    if (composite.shouldEncodeElementDefault(descriptor, 2) || tmp1UrlStringNullable != null) {
      // The nested object is written through HomePointsSerializer, so its points, current and
      // target appear inside the data element.
      composite.encodeNullableSerializableElement(descriptor, 2, HomePointsSerializer, value.timestamps)
    }
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): HomePointsResponse {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var local0INT: Int = 0
    var local1URLNullable: String? = null
    var local2UrlStringNullable: HomePoints? = null
    // One bit per element that was read
    var readBits: Int = 0
    // Sequential decoding reads all three elements in order and sets the mask to 7 without
    // checking indices.
    if (composite.decodeSequentially()) {
      local0INT = composite.decodeIntElement(descriptor, 0)
      local1URLNullable = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      local2UrlStringNullable = composite.decodeNullableSerializableElement(descriptor, 2, HomePointsSerializer,
          null)
      readBits = 7
    } else {
      var endOfLoop: Boolean = true
      while (endOfLoop) {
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
            // A missing or null data element leaves timestamps null. Presence alone sets bit 4,
            // even when the decoded value is null.
            local2UrlStringNullable =
                composite.decodeNullableSerializableElement(descriptor, 2, HomePointsSerializer,
                local2UrlStringNullable)
            readBits = readBits or 4
          }

          else -> throw UnknownFieldException(decodeElementIndex)
        }
      }
    }
    composite.endStructure(descriptor)
    return HomePointsResponse(readBits, local0INT, local1URLNullable, local2UrlStringNullable)
  }

  /**
   * HomePointsSerializer.nullable matches the nullable timestamps element at index 2.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer.nullable,
      HomePointsSerializer.nullable)
}
