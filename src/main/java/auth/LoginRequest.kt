package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @Description 登录请求
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.auth.LoginRequest")
data class LoginRequest(
    @SerialName("user_token") val token: String? = null,
    @SerialName("login_type") val channel: Int, //登录渠道
    val account: String? = null,
    @SerialName("pwd") val password: String? = null
)
