package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A task group's level as the group detail shows it: name, planned and actual reward, and its link.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.LevelConfig")
data class LevelConfig(
    /** The group's id. */
    val id: Int? = null,
    val name: String? = null,
    val reward: Long? = null,
    val url: String? = null,
    @SerialName("actual_reward")
    val actualReward: Long? = null,
    /** The task the group belongs to. */
    @SerialName("task_id")
    val taskId: String? = null,
    val members: List<GroupMember>? = null,
)
