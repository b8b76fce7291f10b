/*
 * Carries nullable script version, URL, hash and update flag under a fixed serial name, reading
 * the flag from key is_up.
 */
package app.models.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.system.ScriptInfo")
data class ScriptInfo(
    val version: String?,
    val url: String?,
    val hash: String?,
    @SerialName(value = "is_up")
    val isUpdated: Boolean?,
)
