/*
 * Serializable response carrying a status code, with an optional message and LevelConfig payload.
 */
package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing msg or data keys decode as null, but code has no default and must be present.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskDetailsGroupResponse")
data class TaskDetailsGroupResponse(
    val code: Int,
    val msg: String? = null,
    val data: LevelConfig? = null
)
