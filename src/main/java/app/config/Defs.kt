/*
 * Serializable model whose publishConfig is read from the publier_button key and is null when
 * absent.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.Defs")
data class Defs(
    @SerialName("publier_button")
    val publishConfig: PublishConfig? = null
)
