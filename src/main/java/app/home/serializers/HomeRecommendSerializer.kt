/*
 * Maps HomeRecommend to and from a thirteen-element structure whose element names are the keys a
 * format such as JSON sees. Four elements (id, platform, task_type and is_start) are non-optional
 * and use primitive string or int calls. The other nine are nullable and go through the nullable
 * serializable element calls. Deserialize either reads all thirteen in order or loops over keyed
 * indices. The loop builds a 13-bit mask of the elements seen and passes it with the values to the
 * HomeRecommend constructor. The tags list serializer comes from entry 4 of
 * HomeRecommend.childSerializers.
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
 * 推荐任务序列化器
 */
@OptIn(InternalSerializationApi::class)
object HomeRecommendSerializer : GeneratedSerializer<HomeRecommend> {
    /**
     * Index order fixes each element's position: index n is used in every decode and encode call
     * for that element and maps to mask bit 1 shl n, so inserting or reordering an entry means
     * updating all three places.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.jalratro.hall.network.api.models.home.HomeRecommend",
        this,
        13
    ).apply {

        // The four elements marked non-optional are also the four written unconditionally by
        // serialize.
        addElement("id", isOptional = false)
        addElement("title", isOptional = true)
        addElement("reward", isOptional = true)
        addElement("platform", isOptional = false)
        addElement("tags", isOptional = true)
        addElement("task_icon", isOptional = true)
        addElement("one_icon", isOptional = true)
        addElement("three_icon", isOptional = true)
        addElement("points_icon", isOptional = true)
        addElement("task_taken", isOptional = true)
        addElement("task_limit", isOptional = true)
        addElement("task_type", isOptional = false)
        addElement("is_start", isOptional = false)
    }

    /**
     * 各字段的序列化器
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, // id
        StringSerializer.nullable, // title
        IntSerializer.nullable, // reward
        IntSerializer, // platform
        (HomeRecommend.childSerializers[4].value as KSerializer<List<String>>).nullable, // tags
        StringSerializer.nullable, // task_icon
        StringSerializer.nullable, // one_icon
        StringSerializer.nullable, // three_icon
        StringSerializer.nullable, // points_icon
        IntSerializer.nullable, // task_taken
        IntSerializer.nullable, // task_limit
        IntSerializer, // task_type
        IntSerializer, // is_start
    )

    /**
     * Reads one HomeRecommend; whichever path runs, the structure is closed before the constructor
     * is called.
     */
    override fun deserialize(decoder: Decoder): HomeRecommend {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = HomeRecommend.childSerializers

        // In the sequential path all thirteen elements are read in declared order and the mask is
        // 0b1111111111111, which is 8191, the thirteen low bits set.
        if (dec.decodeSequentially()) {
            // Fast path
            val id = dec.decodeStringElement(descriptor, 0)
            val title = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            val reward = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            val platform = dec.decodeIntElement(descriptor, 3)

            // childSerializers entries are untyped, so entry 4 is cast to a strategy for
            // List<String>?.
            @Suppress("UNCHECKED_CAST")
            val tags = dec.decodeNullableSerializableElement(
                descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<String>?>, null
            )

            val taskIcon = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            val oneIcon = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            val threeIcon = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            val pointsIcon = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
            val taskTaken = dec.decodeNullableSerializableElement(descriptor, 9, IntSerializer, null)
            val taskLimit = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, null)
            val taskType = dec.decodeIntElement(descriptor, 11)
            val isStart = dec.decodeIntElement(descriptor, 12)

            dec.endStructure(descriptor)

            return HomeRecommend(
                mask = 0b1111111111111,
                id = id,
                title = title,
                reward = reward,
                platform = platform,
                tags = tags,
                taskIcon = taskIcon,
                oneIcon = oneIcon,
                threeIcon = threeIcon,
                pointsIcon = pointsIcon,
                taskTaken = taskTaken,
                taskLimit = taskLimit,
                taskType = taskType,
                isStart = isStart
            )
        }

        // 已解码字段的位掩码
        var mask = 0
        // Starting values for the keyed loop; id, platform, task_type and is_start keep them if
        // their keys are missing, and only the mask shows they were not read.
        var id = ""
        var title: String? = null
        var reward: Int? = null
        var platform = 0
        var tags: List<String>? = null
        var taskIcon: String? = null
        var oneIcon: String? = null
        var threeIcon: String? = null
        var pointsIcon: String? = null
        var taskTaken: Int? = null
        var taskLimit: Int? = null
        var taskType = 0
        var isStart = 0

        loop@ while (true) {
            // Each branch reads one element and ORs in bit 1 shl index; input carrying only id,
            // platform, task_type and is_start sets bits 0, 3, 11 and 12, giving mask
            // 0b1100000001001 (6153).
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    id = dec.decodeStringElement(descriptor, 0)
                    // This literal has fewer digits than the others but its value is 1, bit 0 for
                    // index 0.
                    mask = mask or 0b0000000001
                }

                1 -> {
                    // Passing the earlier title lets a repeated key reuse or replace it; nullable
                    // elements accept an explicit null as well as a string.
                    title = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
                    mask = mask or 0b0000000000010
                }

                2 -> {
                    reward = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, reward)
                    mask = mask or 0b0000000000100
                }

                3 -> {
                    platform = dec.decodeIntElement(descriptor, 3)
                    mask = mask or 0b0000000001000
                }

                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    tags = dec.decodeNullableSerializableElement(
                        descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<String>?>, tags
                    )
                    mask = mask or 0b0000000010000
                }

                5 -> {
                    taskIcon = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, taskIcon)
                    mask = mask or 0b0000000100000
                }

                6 -> {
                    oneIcon = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, oneIcon)
                    mask = mask or 0b0000001000000
                }

                7 -> {
                    threeIcon = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, threeIcon)
                    mask = mask or 0b0000010000000
                }

                8 -> {
                    pointsIcon = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, pointsIcon)
                    mask = mask or 0b0000100000000
                }

                9 -> {
                    taskTaken = dec.decodeNullableSerializableElement(descriptor, 9, IntSerializer, taskTaken)
                    mask = mask or 0b0001000000000
                }

                10 -> {
                    taskLimit = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, taskLimit)
                    mask = mask or 0b0010000000000
                }

                11 -> {
                    taskType = dec.decodeIntElement(descriptor, 11)
                    // task_type at index 11 takes bit 2048; is_start below takes bit 4096, the
                    // highest of the thirteen.
                    mask = mask or 0b0100000000000
                }

                12 -> {
                    isStart = dec.decodeIntElement(descriptor, 12)
                    mask = mask or 0b1000000000000
                }

                // DECODE_DONE ends the loop with whatever elements were seen; indices beyond 12
                // raise UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)

        return HomeRecommend(
            mask = mask,
            id = id,
            title = title,
            reward = reward,
            platform = platform,
            tags = tags,
            taskIcon = taskIcon,
            oneIcon = oneIcon,
            threeIcon = threeIcon,
            pointsIcon = pointsIcon,
            taskTaken = taskTaken,
            taskLimit = taskLimit,
            taskType = taskType,
            isStart = isStart
        )
    }

    /**
     * Writes elements in index order: non-optional ones always, nullable ones only when non-null
     * unless the encoder asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: HomeRecommend) {
        val enc = encoder.beginStructure(descriptor)
        val childSerializers = HomeRecommend.childSerializers
        with(value) {

            enc.encodeStringElement(descriptor, 0, id)

            // Null counts as the default: a format that skips defaults leaves a null title out
            // entirely, while one that encodes defaults writes an explicit null.
            if (enc.shouldEncodeElementDefault(descriptor, 1) || title != null) {
                enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 2) || reward != null) {
                enc.encodeNullableSerializableElement(descriptor, 2, IntSerializer, reward)
            }

            enc.encodeIntElement(descriptor, 3, platform)

            // Uses the same entry 4 lookup as deserialize, cast to a serialization strategy for
            // List<String>?.
            if (enc.shouldEncodeElementDefault(descriptor, 4) || tags != null) {
                @Suppress("UNCHECKED_CAST")
                enc.encodeNullableSerializableElement(
                    descriptor, 4, childSerializers[4].value as SerializationStrategy<List<String>?>, tags
                )
            }

            if (enc.shouldEncodeElementDefault(descriptor, 5) || taskIcon != null) {
                enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, taskIcon)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 6) || oneIcon != null) {
                enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, oneIcon)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 7) || threeIcon != null) {
                enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer, threeIcon)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 8) || pointsIcon != null) {
                enc.encodeNullableSerializableElement(descriptor, 8, StringSerializer, pointsIcon)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 9) || taskTaken != null) {
                enc.encodeNullableSerializableElement(descriptor, 9, IntSerializer, taskTaken)
            }

            if (enc.shouldEncodeElementDefault(descriptor, 10) || taskLimit != null) {
                enc.encodeNullableSerializableElement(descriptor, 10, IntSerializer, taskLimit)
            }

            // task_type and is_start, like id and platform, are non-optional and written on every
            // call.
            enc.encodeIntElement(descriptor, 11, taskType)
            enc.encodeIntElement(descriptor, 12, isStart)
        }
        // Closes the structure begun by beginStructure; encoders need the pair to finish the
        // object.
        enc.endStructure(descriptor)
    }
}
