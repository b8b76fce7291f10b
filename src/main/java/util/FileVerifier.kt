package util

import java.io.File
import java.security.MessageDigest

/** Checks downloaded files. */
object FileVerifier {
    /** Whether the file at [path] exists and its MD5 (hex) is [md5], ignoring case. */
    @JvmStatic
    fun checkMd5(path: String?, md5: String?): Boolean {
        val file = path?.let(::File)?.takeIf { it.isFile } ?: return false
        val digest = MessageDigest.getInstance("MD5").digest(file.readBytes())
        return digest.joinToString("") { "%02x".format(it) }.equals(md5, ignoreCase = true)
    }
}
