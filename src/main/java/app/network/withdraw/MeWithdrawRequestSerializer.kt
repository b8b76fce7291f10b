package app.network.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted page and limit encode as defaults 1 and 20; dateType and settleStatus must always be
 * supplied.
 */
@Serializable
data class MeWithdrawRequest(
    /** date_type 是类别 */
    @SerialName("date_type")
    val dateType: Int,
    /** 结算状态 */
    @SerialName("settle_status")
    val settleStatus: Int,
    /** The page index (default is 1) */
    @SerialName("page")
    val page: Int = 1,

    /** The limit */
    @SerialName("limit")
    val limit: Int = 20
)
