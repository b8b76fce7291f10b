/*
 * STAND-IN for the Tencent Shiply upgrade SDK's strategy bean (com.tencent.upgrade.bean.UpgradeStrategy; the SDK is
 * not served). The strategy the update check gets from the backend (GET system/upgrade): when and how often to show
 * the prompt, extra["force"] ("0" = the user may dismiss it), the texts and the APK. Passed to the dialog as a
 * Serializable extra.
 */
package com.tencent.upgrade.bean

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeStrategy(
    val tacticsId: String = "",
    val updateTime: Long = 0,
    val popTimes: Int = 0,
    val popInterval: Long = 0,
    val undisturbedDuration: Long = 0,
    val extra: Map<String, String> = emptyMap(),
    val clientInfo: ClientInfo? = null,
    val apkBasicInfo: ApkBasicInfo? = null,
) : java.io.Serializable {
    /** When the strategy was last received. */
    var receiveMoment: Long = 0

    fun updateReceiveMoment() {
        receiveMoment = System.currentTimeMillis()
    }

    /** Whether its APK is newer than the installed version (code, then build number). */
    fun isLaterThan(versionCode: Int, buildNo: Int, versionName: String?): Boolean {
        val apk = apkBasicInfo ?: return false
        return apk.versionCode > versionCode || apk.versionCode == versionCode && apk.buildNo > buildNo
    }

    /** Whether its APK is newer than [other]'s (any APK is newer than none). */
    fun isLaterThan(other: UpgradeStrategy): Boolean {
        val apk = other.apkBasicInfo ?: return apkBasicInfo != null
        return isLaterThan(apk.versionCode, apk.buildNo, apk.version)
    }
}

/** STAND-IN for the SDK's prompt texts (com.tencent.upgrade.bean.ClientInfo). */
@Serializable
data class ClientInfo(val title: String = "", val description: String = "") : java.io.Serializable
