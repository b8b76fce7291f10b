/*
 * Serializable contact group, carrying its ids, a numeric task type and contacts as task entries.
 */
package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
internal data class ContactsData(
    val id: String,
    val uniqueid: String,
    val groupName: String,
    @SerialName("task_type")
    val taskType: Int,
    val contacts: List<TaskActionMultipleData>,
)
