package util

import java.io.File

/** Deletes a stale file of the update SDK. */
object FileDeleter {
    /**
     * False for a null path, a missing file or a failed delete.
     */
    @JvmStatic
    fun delete(path: String?): Boolean = path != null && File(path).delete()
}
