package app.models.system

import kotlinx.serialization.Serializable

/**
 * Bundle health sent with the update request: whether the app crashed after the last bundle update.
 */
@Serializable(with = ReactBundleStatsSerializer::class)
data class ReactBundleStats(val crashAfterLastUpdate: Boolean = false)
