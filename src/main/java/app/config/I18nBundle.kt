/*
 * Pairs I18nMeta with locales keyed by string, whose values stay raw JsonElement and so accept any
 * JSON shape.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.I18nBundle")
data class I18nBundle(
    val meta: I18nMeta,
    val locales: Map<String, JsonElement>
)
