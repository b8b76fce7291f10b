/*
 * Serializable model with an optional strategy string, null by default, and a required I18nBundle.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.I18n")
data class I18n(
    val strategy: String? = null,
    val bundle: I18nBundle
)
