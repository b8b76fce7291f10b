/*
 * Response envelope whose code is required; message and configuration default to null.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class AppConfigResponse(
    val code: Int,
    val msg: String? = null,
    val data: AppConfig? = null
)
