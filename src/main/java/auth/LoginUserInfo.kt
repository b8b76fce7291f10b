/*
 * Holds the user details returned on login; only account has a default, so only it may be absent
 * from the JSON.
 */
package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key account_id maps to accountId.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.auth.LoginUserInfo")
data class LoginUserInfo(
    val uid: String,
    val email: String,
    val account:String?=null,
    val name: String,
    val picture: String,
    @SerialName("account_id") val accountId: Int
)
