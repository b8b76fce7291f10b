package app.invite

import kotlinx.serialization.Serializable

/**
 * Field names must match the server JSON keys; no field has a default, so each key is required.
 */
@Serializable
data class InviteSummary(
    val currency: String,
    val totalIncome: Float,
    val yesterdayIncome: Float,
    val invitationReward: Float,
    val teamSize: Int,
    val directNum: Int,
    val invitationCode: Int,
    val todayActiveUsers: List<String>,
    val apkUrl: String
)
