/*
 * Group details carried in a task execution result.
 */
package network.task.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * member_list elements are typed Any, so decoding needs a contextual serializer registered in the
 * serializers module in use.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.task.TaskGroupData")
data class TaskGroupData(
    @SerialName("q_name")
    val qName: String,
    @SerialName("q_url")
    val qUrl: String,
    @SerialName("member_list")
    val memberList: List<@Contextual Any>
)
