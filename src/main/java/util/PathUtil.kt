package util

import app.update.UpdateManager
import java.io.File

/** Where the update SDK keeps its files. */
object PathUtil {
    /** The path of the APK [name] in the app's files (folder `upgrade`, shared through the update FileProvider). */
    @JvmStatic
    fun getApkPath(name: String): String {
        // Throws NullPointerException until the manager holds a context.
        val dir = File(UpdateManager.getInstance().context!!.filesDir, "upgrade")
        // The result is ignored: mkdirs is false when the folder already exists.
        dir.mkdirs()
        return File(dir, name).path
    }
}
