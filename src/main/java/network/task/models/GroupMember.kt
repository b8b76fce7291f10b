package network.task.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member of a task group: name, admin or not, whether the user joined them (null: not known), country and reward. */
@Serializable
data class GroupMember(
    val id: Int = 0,
    val name: String = "",
    @SerialName("is_admin") val isAdmin: Boolean = false,
    val joined: Boolean? = null,
    @SerialName("country_code") val countryCode: String = "",
    val reward: Long = 0,
)
