/*
 * Models a sign action reply as a numeric code plus an optional message.
 */
package app.network.sign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.sign.SignActionResponse")
data class SignActionResponse(
    val code: Int,
    val msg: String? = null
)
