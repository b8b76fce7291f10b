/*
 * Serializable record mapping snake_case JSON keys such as user_withdraw_id onto Kotlin
 * properties; only executeTime may be missing from input, decoding to null.
 */
package app.network.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeWithdrawItem(
    val id: String,
    @SerialName("user_withdraw_id")
    val orderNo: String,
    val reward: Long,
    @SerialName("execute_status")
    val executeStatus: Int,
    @SerialName("execute_status_str")
    val executeStatusStr: String,
    @SerialName("execute_time")
    @JvmField val executeTime: Long? = null,
    val remark: String,
)
