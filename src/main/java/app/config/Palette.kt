package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes; the gradient list keeps the sent order.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.Palette")
data class Palette(
    val seedColor: String? = null,
    @SerialName("bg_gradient") val bgGradient: List<String>? = null
)
