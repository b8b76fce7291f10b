/*
 * Serializable log entry pairing numeric type and status codes with their text labels; several
 * Kotlin property names differ from the wire keys through SerialName annotations.
 */
package seldafen.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only executeTime and settleTime may be missing from input, and they default to null; every other
 * property has no default and so must be present.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.me.log.SeldaFenItem")
data class SeldaFenItem(
    val id: String,
    @SerialName("uniqueid")
    val uid: String,
    @SerialName("task_type")
    val taskType: Int,
    @SerialName("task_type_str")
    val taskTypeStr: String,
    val reward: Long,
    @SerialName("execute_status")
    val executeStatus: Int,
    @SerialName("execute_status_str")
    val executeStatusStr: String,
    @SerialName("execute_time")
    val executeTime: Long? = null,
    @SerialName("settle_status")
    val settleStatus: Int,
    @SerialName("settle_status_str")
    val settleStatusStr: String,
    @SerialName("settle_time")
    val settleTime: Long? = null,
    @SerialName("itime")
    val createdAt: Long
)
