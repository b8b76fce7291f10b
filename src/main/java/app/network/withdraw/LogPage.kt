package app.network.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of GET personal/mywithdraw; only code is required.
 */
@Serializable
data class LogPage(
    val code: Int,
    @SerialName("msg") val message: String? = null,
    val data: MeWithdrawData? = null,
)
