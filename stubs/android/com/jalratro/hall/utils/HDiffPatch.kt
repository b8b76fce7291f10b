package com.jalratro.hall.utils

/**
 * Stands in for the app's HDiffPatch binding (a JNI library, libhdiffpatch, that cannot be had here): [merge] would
 * apply the diff file to the old file and write the new one, 0 meaning success. The stand-in applies nothing and
 * reports failure, so a patch update is refused and the bundle in place stays.
 */
object HDiffPatch {
    @JvmStatic
    fun merge(oldPath: String, diffPath: String, outPath: String): Int = -1
}
