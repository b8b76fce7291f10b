package seldafen.models

import kotlinx.serialization.Serializable

/**
 * One page of GET personal/mytask, the task earnings log; only code is required.
 */
@Serializable
data class SeldafenDataResponse(
    val code: Int,
    val msg: String? = null,
    val data: SeldaFenData? = null,
)
