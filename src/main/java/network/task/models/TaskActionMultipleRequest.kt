package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from wire keys; serialized JSON uses task_type, ptype and auto_ws_ids.
 */
@Serializable
data class TaskActionMultipleRequest(
    @SerialName("task_type")
    val type: Int,
    @SerialName("ptype")
    val action: Int,
    @SerialName("auto_ws_ids")
    val data: List<TaskActionMultipleData>
)

/** The request in the form the task screens build it: [data] the tasks, [typeId] their type, [oneClick] the action. */
fun TaskActionMultipleRequest(data: List<TaskActionMultipleData>, typeId: Int, oneClick: Int) =
    TaskActionMultipleRequest(type = typeId, action = oneClick, data = data)
