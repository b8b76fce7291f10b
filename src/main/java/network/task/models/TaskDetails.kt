package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One task of GET task/gettasklist as the task screens show it: ids, type, platform and type names,
 * title, reward, the user's [status] (0 not started, 1 in progress, 2 done), notice, link and group.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskDetails")
class TaskDetails(
    val id: String = "",
    @SerialName("uniqueid") val uniqueId: String? = null,
    @SerialName("task_type") val taskType: Int = 0,
    val platform: Int = 0,
    val name: String? = null,
    val label: String? = null,
    val title: String? = null,
    val reward: Long = 0,
    val status: Int = 0,
    val notice: String? = null,
    val url: String? = null,
    @SerialName("group_id") val groupId: Int? = null,
)
