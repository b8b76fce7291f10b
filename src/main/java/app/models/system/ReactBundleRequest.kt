/*
 * Request body that combines native, rn, bundle and stats data, all of which callers must supply.
 */
package app.models.system

import app.patch.ReactBundleInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * os, channel and deviceId fall back to their defaults when omitted.
 */
@Serializable
data class ReactBundleRequest(
    val os: String = "com.jalratro.hall.Android",
    val channel: String = "official",
    @SerialName("device_id")
    val deviceId: String = "",
    @SerialName("native")
    val nativeInfo: ReactBundleNativeData,
    val rn: ReactBundleSdkData,
    val bundle: ReactBundleInfo,
    val stats: ReactBundleStats,
)
