package app.models.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so a response that omits any of them still decodes.
 */
@Serializable
data class PluginInfo(
    val version: Int?,
    @SerialName("is_up")
    val isUpdated: Boolean?,
    @SerialName("download_url")
    val latestUrl: String?,
    /** What the plugin's version brings, when the backend says. */
    val summary: String? = null,
)
