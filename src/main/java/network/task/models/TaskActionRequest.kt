package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with snake_case wire keys task_type and ptype for type and action; uniqueId has no
 * default, so it must be present, even as null.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskActionRequest")
data class TaskActionRequest(
    val id: String,
    val uniqueId: String?,
    @SerialName("task_type") val type: Int,
    @SerialName("ptype") val action: Int,
)

/**
 * The request in the form the task screens build it: [taskId] the task, [taskIds] its run's unique id,
 * [typeId] the task type, [oneClick] the action (1 start, 2 finish, 3 give up).
 */
fun TaskActionRequest(taskId: String, taskIds: String, typeId: Int, oneClick: Int) =
    TaskActionRequest(id = taskId, uniqueId = taskIds, type = typeId, action = oneClick)
