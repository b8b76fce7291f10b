/*
 * Task execution outcome decoded with kotlinx.serialization and nested in TaskExecutionResponse.
 */
package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reward and execute_status must be present; optional keys that are absent decode as null.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskExecutionData")
data class TaskExecutionData(
    val reward: Long,
    @SerialName("execute_status")
    val executeStatus: Int,
    @SerialName("q_script_status")
    val scriptStatus: Int? = null,
    @SerialName("msg_str")
    val msgStr: String? = null,
    val data: TaskGroupData? = null
)
