/*
 * Serializable root configuration; every section is optional and defaults to null.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val meta: Meta? = null,
    val assets: Assets? = null,
    val theme: Theme? = null,
    val i18n: I18n? = null,
    val defs: Defs? = null
)
