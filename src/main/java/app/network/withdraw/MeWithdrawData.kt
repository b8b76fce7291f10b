/*
 * Serializable wrapper whose one field, list, holds MeWithdrawItem entries.
 */
package app.network.withdraw

import kotlinx.serialization.Serializable

@Serializable
data class MeWithdrawData(
    val list:List<MeWithdrawItem>
)
