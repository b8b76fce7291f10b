/*
 * Holds optional page and config metadata, with every field nullable and defaulting to null, so
 * absent keys decode without error.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is used instead of the class name, and default_lang maps to defaultLang.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.Meta")
data class Meta(
    val schema: String? = null,
    val page: String? = null,
    val lang: String? = null,
    @SerialName("default_lang") val defaultLang: String? = null,
    val version: String? = null,
    val ttl: Int? = null,
    val experiment: String? = null,
    val hash: String? = null,
    val sig: String? = null
)
