/*
 * Reads and writes InviteListItem as five required elements in constructor order: avatar, reward,
 * nickname, task_type and task_type_str. deserialize collects values into locals and sets one bit
 * per element in a mask, then rejects the input unless all five bits are set before it calls the
 * constructor. serialize writes the five elements unconditionally in the same index order, so the
 * descriptor, childSerializers and both methods must keep indices 0 to 4 aligned.
 */
package app.invite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object InviteListItemSerializer : GeneratedSerializer<InviteListItem> {
    /**
     * These names are the keys on the wire; position i in this list pairs with
     * childSerializers()[i] and with the index passed to each encode and decode call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.invite.InviteListItem", this, 5).apply {
        addElement("avatar", false)
        addElement("reward", false)
        addElement("nickname", false)
        addElement("task_type", false)
        addElement("task_type_str", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, LongSerializer, StringSerializer, IntSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): InviteListItem {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var avatar: String? = null
        var taskType = 0
        var reward = 0L
        var nickname: String? = null
        var content: String? = null
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            avatar = compositeDecoder.decodeStringElement(descriptor, 0)
            reward = compositeDecoder.decodeLongElement(descriptor, 1)
            nickname = compositeDecoder.decodeStringElement(descriptor, 2)
            taskType = compositeDecoder.decodeIntElement(descriptor, 3)
            content = compositeDecoder.decodeStringElement(descriptor, 4)
            // 31 is 0b11111, one bit for each of the five elements, because this branch reads
            // every one of them.
            seen = 31
        } else {
            var running = true
            // Elements may arrive in any order, and each index sets its own bit (avatar 1, reward
            // 2, nickname 4, task_type 8, task_type_str 0x10); a repeated key overwrites the
            // earlier value.
            while (running) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false
                    continue
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 aborts decoding with
                                    // UnknownFieldException.
                                    throw UnknownFieldException(index)
                                }
                                content = compositeDecoder.decodeStringElement(descriptor, 4)
                                seen = seen or 0x10
                            } else {
                                taskType = compositeDecoder.decodeIntElement(descriptor, 3)
                                seen = seen or 8
                            }
                        } else {
                            nickname = compositeDecoder.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                    } else {
                        reward = compositeDecoder.decodeLongElement(descriptor, 1)
                        seen = seen or 2
                    }
                } else {
                    avatar = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
            }
        }
        val decodedContent = content
        val decodedNickname = nickname
        compositeDecoder.endStructure(descriptor)
        // Input without nickname gives seen = 1|2|8|0x10 = 27, and 27 and 0x1f = 27 differs from
        // 31, so the missing-field exception names nickname rather than letting a !! below fail.
        if (31 != (seen and 0x1f)) {
            throwMissingFieldException(seen, 31, descriptor)
        }
        // The !! calls see only non-null values, because passing the mask check means every String
        // element was assigned.
        return InviteListItem(avatar = avatar!!, reward = reward, nickname = decodedNickname!!, taskType = taskType, content = decodedContent!!)
    }

    override fun serialize(encoder: Encoder, value: InviteListItem) {
        val descriptor = descriptor
        val encodeIntStructure = encoder.beginStructure(descriptor)
        encodeIntStructure.encodeStringElement(descriptor, 0, value.avatar)
        encodeIntStructure.encodeLongElement(descriptor, 1, value.reward)
        encodeIntStructure.encodeStringElement(descriptor, 2, value.nickname)
        encodeIntStructure.encodeIntElement(descriptor, 3, value.taskType)
        encodeIntStructure.encodeStringElement(descriptor, 4, value.content)
        return encodeIntStructure.endStructure(descriptor)
    }
}
