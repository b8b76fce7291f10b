package report

import app.update.UpdateManager

/** The parameters every update report carries: the app's package and installed version. */
object CommonParams {
    @JvmStatic
    fun get(): Map<String, String> {
        // Without a context nothing can be read, so callers get an empty map, never a partial one.
        val context = UpdateManager.getInstance().context ?: return emptyMap()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null versionName becomes an empty string.
        return mapOf("package" to context.packageName, "version" to info.versionName.orEmpty(), "version_code" to info.longVersionCode.toString())
    }
}
