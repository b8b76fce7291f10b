/*
 * Serializable task reference by id; uniqueId decodes as null when absent.
 */
package network.task.models

import kotlinx.serialization.Serializable

@Serializable
data class TaskActionMultipleData(
    val id: String,
    val uniqueId: String? = null,
)
