/*
 * Wraps plugin info with a status code; msg and data default to null.
 */
package app.models.system

import kotlinx.serialization.Serializable

@Serializable
data class PluginInfoResponse(
    val code: Int,
    val msg: String? = null,
    val data: PluginInfo? = null,
)
