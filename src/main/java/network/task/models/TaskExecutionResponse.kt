/*
 * Top-level response envelope: a required code, plus a message and a TaskExecutionData payload
 * that default to null when absent.
 */
package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskExecutionResponse")
data class TaskExecutionResponse(
    val code: Int,
    val msg: String? = null,
    val data: TaskExecutionData? = null
)
