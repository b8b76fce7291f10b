/*
 * Pairs a code with an optional message and SignInfo, each null when absent from the input.
 */
package app.network.sign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.sign.SignInfoResponse")
data class SignInfoResponse(
    val code: Int,
    val msg: String? = null,
    val data: SignInfo? = null
)
