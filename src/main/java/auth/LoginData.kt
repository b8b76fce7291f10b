/*
 * Holds the login result: the token plus user details read from the JSON key user_info.
 */
package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.auth.LoginData")
data class LoginData(
    val token: String,
    @SerialName("user_info") val user: LoginUserInfo
)
