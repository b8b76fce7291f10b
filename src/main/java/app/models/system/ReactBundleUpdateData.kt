/*
 * Holds a bundle update's version, hash, URL and patch flag, with kotlinx serialization delegated
 * to ReactBundleUpdateDataSerializer.
 */
package app.models.system

import kotlinx.serialization.Serializable

@Serializable(with = ReactBundleUpdateDataSerializer::class)
data class ReactBundleUpdateData(
    val version: String,
    val hash: String,
    val url: String,
    val isPatch: Boolean)
