/*
 * Carries whether today is signed, read from is_today_sign, plus the list of day entries.
 */
package app.network.sign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.sign.SignInfo")
data class SignInfo(
    @SerialName("is_today_sign") val alreadySigned: Boolean,
    val list: List<SignInfoData>
)
