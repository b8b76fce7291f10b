/*
 * Serializable response envelope holding a status code, an optional msg and a required
 * VideoGuideData payload.
 */
package network.task.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoGuideResponse(
    val code: Int,
    val msg: String? = null,
    val data: VideoGuideData,
)
