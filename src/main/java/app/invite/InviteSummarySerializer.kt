/*
 * Reads and writes InviteSummary as nine required elements, currency through apk_url, in the order
 * the descriptor declares. Most elements use the built-in String, Float and Int serializers;
 * element 7, today_active_users, uses the serializer at index 7 of InviteSummary.serializers,
 * which childSerializers, deserialize and serialize each read. deserialize fills locals and a
 * nine-bit mask and builds the object only when all 511 bits are set. serialize writes every
 * element in index order and skips none.
 */
package app.invite

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object InviteSummarySerializer : GeneratedSerializer<InviteSummary> {
    /**
     * The count 9 must match the number of addElement calls, and each position is the index used
     * by the decode and encode calls below, so inserting an element means renumbering every later
     * index and mask bit.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalratro.hall.network.api.models.me.invite.InviteSummary", this, 9).apply {
        addElement("currency", false)
        addElement("total_income", false)
        addElement("yesterday_income", false)
        addElement("invitation_reward", false)
        addElement("team_size", false)
        addElement("direct_num", false)
        addElement("invitation_code", false)
        addElement("today_active_users", false)
        addElement("apk_url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = InviteSummary.serializers
        // Slot 7 here is the same InviteSummary.serializers entry used for decoding, so the
        // descriptor's child list and the actual decoding agree.
        return arrayOf(StringSerializer, FloatSerializer, FloatSerializer, FloatSerializer, IntSerializer, IntSerializer, IntSerializer, lazySerializers[7].value, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): InviteSummary {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = InviteSummary.serializers
        var currency: String? = null
        // The numeric zeros are only placeholders; the mask check below rejects any input that
        // leaves them unset, so they never reach the constructor.
        var totalIncome = 0f
        var yesterdayIncome = 0f
        var invitationReward = 0f
        var teamSize = 0
        var directNum = 0
        var invitationCode = 0
        // The slot-7 serializer is cast to a List<Any?> strategy at each use, so the list items
        // are whatever that serializer produces.
        var todayActiveUsers: List<Any?>? = null
        var apkUrl: String? = null
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            currency = compositeDecoder.decodeStringElement(descriptor, 0)
            totalIncome = compositeDecoder.decodeFloatElement(descriptor, 1)
            yesterdayIncome = compositeDecoder.decodeFloatElement(descriptor, 2)
            invitationReward = compositeDecoder.decodeFloatElement(descriptor, 3)
            teamSize = compositeDecoder.decodeIntElement(descriptor, 4)
            directNum = compositeDecoder.decodeIntElement(descriptor, 5)
            invitationCode = compositeDecoder.decodeIntElement(descriptor, 6)
            // The previous value is null because this branch reads each element exactly once.
            todayActiveUsers = compositeDecoder.decodeSerializableElement(descriptor, 7, lazySerializers[7].value as DeserializationStrategy<List<Any?>>, null)
            apkUrl = compositeDecoder.decodeStringElement(descriptor, 8)
            // 511 is 0x1ff, the nine low bits, one per element.
            seen = 511
        } else {
            var running = true
            while (running) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> running = false
                    0 -> {
                        currency = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        totalIncome = compositeDecoder.decodeFloatElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        yesterdayIncome = compositeDecoder.decodeFloatElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        invitationReward = compositeDecoder.decodeFloatElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        teamSize = compositeDecoder.decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        directNum = compositeDecoder.decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        invitationCode = compositeDecoder.decodeIntElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        // Passing todayActiveUsers hands any earlier list to the decoder as the
                        // previous value when the key repeats; other repeated keys just overwrite.
                        todayActiveUsers = compositeDecoder.decodeSerializableElement(descriptor, 7, lazySerializers[7].value as DeserializationStrategy<List<Any?>>, todayActiveUsers)
                        seen = seen or 0x80
                    }
                    8 -> {
                        apkUrl = compositeDecoder.decodeStringElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        val decodedApkUrl = apkUrl
        val decodedTodayActiveUsers = todayActiveUsers
        val decodedCurrency = currency
        compositeDecoder.endStructure(descriptor)
        // A reply without apk_url leaves bit 0x100 clear, so seen and 511 is 255, not 511, and
        // throwMissingFieldException reports apk_url. The !! calls below therefore run only when
        // currency, todayActiveUsers and apkUrl were all assigned.
        if (511 != (seen and 511)) {
            throwMissingFieldException(seen, 511, descriptor)
        }
        return InviteSummary(currency = decodedCurrency!!, totalIncome = totalIncome, yesterdayIncome = yesterdayIncome, invitationReward = invitationReward, teamSize = teamSize, directNum = directNum, invitationCode = invitationCode, todayActiveUsers = decodedTodayActiveUsers!!, apkUrl = decodedApkUrl!!)
    }

    override fun serialize(encoder: Encoder, value: InviteSummary) {
        val descriptor = descriptor
        val encodeIntStructure = encoder.beginStructure(descriptor)
        val lazySerializers = InviteSummary.serializers
        encodeIntStructure.encodeStringElement(descriptor, 0, value.currency)
        encodeIntStructure.encodeFloatElement(descriptor, 1, value.totalIncome)
        encodeIntStructure.encodeFloatElement(descriptor, 2, value.yesterdayIncome)
        encodeIntStructure.encodeFloatElement(descriptor, 3, value.invitationReward)
        encodeIntStructure.encodeIntElement(descriptor, 4, value.teamSize)
        encodeIntStructure.encodeIntElement(descriptor, 5, value.directNum)
        encodeIntStructure.encodeIntElement(descriptor, 6, value.invitationCode)
        // Element 7 is encoded with the same slot-7 serializer used for decoding, so the list is
        // written in the shape that deserialize reads back.
        encodeIntStructure.encodeSerializableElement(descriptor, 7, lazySerializers[7].value as SerializationStrategy<List<Any?>>, value.todayActiveUsers)
        encodeIntStructure.encodeStringElement(descriptor, 8, value.apkUrl)
        return encodeIntStructure.endStructure(descriptor)
    }
}
