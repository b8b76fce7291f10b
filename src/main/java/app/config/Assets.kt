/*
 * Serializable model with an optional cdn string, null when absent, and a required icon_set entry.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.Assets")
data class Assets(
    val cdn: String? = null,
    @SerialName("icon_set")
    val iconSet: IconSet
)
