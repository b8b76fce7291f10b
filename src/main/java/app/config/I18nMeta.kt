/*
 * Holds localization metadata that is read and written through kotlinx.serialization.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only default_lang is required; an absent version or fallback_strategy becomes null.
 */
@Serializable
@SerialName("com.jalratro.hall.network.api.models.central.I18nMeta")
data class I18nMeta(
    val version: String? = null,
    @SerialName("default_lang") val defaultLang: String,
    @SerialName("fallback_strategy") val fallbackStrategy: String? = null
)
