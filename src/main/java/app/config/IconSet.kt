/*
 * Describes an icon set for kotlinx.serialization.
 */
package app.config

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Icon values need a contextual serializer for Any registered with the format.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.IconSet")
data class IconSet(
    val version: String? = null,
    val cdn: String,
    val icons: @Contextual Map<String, @Contextual Any>
)
