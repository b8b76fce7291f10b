package data

import app.update.StageStats

/** One APK's way through the update handlers: the APK ([apkInfo], an ApkBasicInfo), its file once there ([apkPath]) and the stages' times ([stageStats]). */
class EventParams(
    @JvmField var apkInfo: Any?,
    @JvmField var apkPath: Any? = null,
) {
    @JvmField
    var stageStats: Any? = StageStats()
}
