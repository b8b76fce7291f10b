/*
 * Enabled flag plus label key, encoded and decoded through the PublishConfig2 serializer.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = PublishConfig2::class)
data class PublishConfig(
    val enabled: Boolean,
    val labelKey: String
)
