package network.task.models

import kotlinx.serialization.Serializable

/**
 * The tutorial video of a task type.
 */
@Serializable
data class VideoGuideData(val url: String? = null)
