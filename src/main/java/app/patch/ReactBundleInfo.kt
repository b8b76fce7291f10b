/*
 * Identifies a bundle; its hash, serialized as package_hash, decides whether an update starts.
 */
package app.patch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactBundleInfo(
    val id: String,
    @SerialName("version") val versionName: String,
    @SerialName("package_hash") val hash: String,
)
