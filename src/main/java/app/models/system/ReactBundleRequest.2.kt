package app.models.system

import app.patch.ReactBundleInfo
import kotlinx.serialization.Serializable

/**
 * 热更新请求实体
 * */
@Serializable
data class ReactBundleRequest(
    val os: String = "com.jalratro.hall.Android",
    val channel: String = "official",
    val deviceId: String = "",
    val native: ReactBundleNativeData,
    val rn: ReactBundleSdkData,
    val bundle: ReactBundleInfo,
    val stats: ReactBundleStats
)
