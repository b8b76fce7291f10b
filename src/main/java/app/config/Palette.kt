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
    /** The palette's base mode ("light" or "dark"); empty when the config does not say. */
    val base: String = "",
    /** The palette's colours by group, then by name ("brand" -> "primary" -> "#6200EE"). */
    val colors: Map<String, Map<String, String>> = emptyMap(),
    @SerialName("bg_gradient") val bgGradient: List<String>? = null
)
