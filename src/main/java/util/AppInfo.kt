package util

import app.update.UpdateManager

/** The installed app's version name, as the update check compares it. */
object AppInfo {
    @JvmStatic
    fun versionName(): String {
        // The result is empty, never null, while the manager has no context or the package has no
        // versionName.
        val context = UpdateManager.getInstance().context ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
