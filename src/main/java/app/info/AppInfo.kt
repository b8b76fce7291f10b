package app.info

import android.content.Context
import android.content.pm.PackageInfo
import org.koin.core.context.GlobalContext

/** The installed app's package info, which the about screen prepares before it shows the version. */
object AppInfo {
    private var packageInfo: PackageInfo? = null

    /** Reads the installed package's info once. */
    fun prepare() {
        if (packageInfo != null) return
        val context = GlobalContext.get().get<Context>()
        packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    }
}
