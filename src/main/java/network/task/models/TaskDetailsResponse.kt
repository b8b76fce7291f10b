/*
 * Serializable response carrying a status code, with an optional message and a list of
 * TaskDetails.
 */
package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list and each of its entries may be null, and missing msg or data keys decode as null.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskDetailsResponse")
data class TaskDetailsResponse(
    val code: Int,
    val msg: String? = null,
    val data: List<TaskDetails?>? = null
)
