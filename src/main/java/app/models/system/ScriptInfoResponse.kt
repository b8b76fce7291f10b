/*
 * Wraps a status code with an optional message and ScriptInfo; msg and data default to null when
 * absent.
 */
package app.models.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.system.ScriptInfoResponse")
data class ScriptInfoResponse(
    val code: Int,
    val msg: String? = null,
    val data: ScriptInfo? = null,
)
