/*
 * Holds a single required version string for the bundle SDK.
 */
package app.models.system

import kotlinx.serialization.Serializable

@Serializable
data class ReactBundleSdkData(
    val version: String
)
