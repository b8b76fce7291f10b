package app.invite

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Field names must match the server JSON keys; no field has a default, so each key is required.
 */
@Serializable(with = InviteSummarySerializer::class)
data class InviteSummary(
    val currency: String,
    val totalIncome: Float,
    val yesterdayIncome: Float,
    val invitationReward: Float,
    val teamSize: Int,
    val directNum: Int,
    val invitationCode: Int,
    val todayActiveUsers: List<Any?>,
    val apkUrl: String
) {
    /** The points the team brought in: the total income. */
    val pointsEarned: Long get() = totalIncome.toLong()

    /** The avatars of today's active team members. */
    val activeAvatars: List<String>? get() = todayActiveUsers.map { it.toString() }

    /** The invitation code to share; null when the account has none (the share button is hidden). */
    val shareCode: Int? get() = invitationCode.takeIf { it > 0 }

    companion object {
        /** The element serializers in descriptor order; only the list at index 7 is built lazily. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazyOf(String.serializer()), lazyOf(Float.serializer()), lazyOf(Float.serializer()), lazyOf(Float.serializer()),
            lazyOf(Int.serializer()), lazyOf(Int.serializer()), lazyOf(Int.serializer()),
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazyOf(String.serializer()),
        )
    }
}
