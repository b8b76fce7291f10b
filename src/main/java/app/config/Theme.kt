package app.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes.
 */
@Serializable
data class Theme(
    val mode: String? = null,
    /** The other mode the theme offers ("dark" beside a light base). */
    val alt: String? = null,
    val palette: Palette? = null
)
