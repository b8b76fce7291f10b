package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @Description 登录响应
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.auth.LoginResponse")
data class LoginResponse (
    val code: Int, // 响应码
    val msg: String? = null, // 响应消息，可选
    val data: LoginData? = null, // 响应数据，可选
)
