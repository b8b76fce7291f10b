/*
 * Native app details for a bundle request, with version fields keyed in snake_case.
 */
package app.models.system

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactBundleNativeData(
    @SerialName("version_name")
    val versionName: String,
    @SerialName("version_code")
    val versionCode: Int,
    val sdk: Int,
    val arch: String,
) {
    /**
     * Fixes the version name and code, so callers give only sdk and arch.
     */
    constructor(sdk: Int, arch: String) : this("1.0.6-official", 106, sdk, arch)
}
