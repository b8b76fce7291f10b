/*
 * Serializable summary holding earned, deducted and net totals together with the list of
 * individual log entries.
 */
package seldafen.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.me.log.SeldaFenData")
data class SeldaFenData(
    val earned: Long,
    val deducted: Long,
    val net: Long,
    val list: List<SeldaFenItem>
)
