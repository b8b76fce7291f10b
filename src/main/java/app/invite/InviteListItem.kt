/*
 * Holds one invitation list entry; the keys task_type and task_type_str map to taskType and
 * content.
 */
package app.invite

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class InviteListItem(
	val avatar: String,
	val reward: Long,
	val nickname: String,
	@SerialName("task_type") val taskType: Int,
	@SerialName("task_type_str") val content: String
)
