/*
 * STAND-IN for the Tencent Shiply upgrade SDK's APK bean (com.tencent.upgrade.bean.ApkBasicInfo; the SDK is not
 * served): the new APK's version, MD5, size, download URL and file name.
 */
package com.tencent.upgrade.bean

import kotlinx.serialization.Serializable

@Serializable
data class ApkBasicInfo(
    val version: String = "",
    val versionCode: Int = 0,
    val buildNo: Int = 0,
    val apkMd5: String = "",
    val apkSize: Long = 0,
    val downloadUrl: String = "",
    val apkName: String = "",
) : java.io.Serializable {
    /** The version with its build number, as the SDK records an installed version. */
    fun getFullVersionString(): String = "$version.$buildNo"
}
