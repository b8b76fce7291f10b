/*
 * Holds one day entry; the JSON key type fills day and is_sign fills signed.
 */
package app.network.sign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.sign.SignInfoData")
data class SignInfoData(
    val title: String,
    @SerialName("type") val day: Int,
    val desc: String,
    val reward: Long,
    @SerialName("is_sign") val signed: Boolean
)
