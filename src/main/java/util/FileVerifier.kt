package util

import java.io.File
import java.security.MessageDigest

/** Checks downloaded files. */
object FileVerifier {
    /** Whether the file at [path] exists and its MD5 (hex) is [md5], ignoring case. */
    @JvmStatic
    fun checkMd5(path: String?, md5: String?): Boolean {
        // A null path, a missing file or a directory fails the check.
        val file = path?.let(::File)?.takeIf { it.isFile } ?: return false
        // A null [md5] never matches. The whole file is read into memory.
        return md5(file.readBytes()).equals(md5, ignoreCase = true)
    }

    /** The MD5 of [bytes], in hex. */
    @JvmStatic
    fun md5(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
