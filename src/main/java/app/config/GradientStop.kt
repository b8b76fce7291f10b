/*
 * Serializable gradient stop pairing a float position with a color string; both fields are
 * required.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.GradientStop")
data class GradientStop(
    val position: Float,
    val color: String
)
