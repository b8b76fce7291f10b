package app.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes.
 */
@Serializable
data class Theme(
    val mode: String? = null,
    val palette: Palette? = null
)
