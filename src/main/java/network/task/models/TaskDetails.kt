package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a task's step log; nothing reads its fields.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskDetails")
class TaskDetails
