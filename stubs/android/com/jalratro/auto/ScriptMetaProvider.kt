/*
 * STAND-IN for the companion script app's metadata provider (content://com.jalratro.levelrushai.v7.provider; another
 * program, not to be had here): rows (key, value) of its version. Registered for Robolectric by a test.
 */
package com.jalratro.auto

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class ScriptMetaProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf("key", "value")).apply {
            addRow(arrayOf("versionCode", versionCode.toString()))
            addRow(arrayOf("versionName", "1.$versionCode"))
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        const val AUTHORITY = "com.jalratro.levelrushai.v7.provider"

        /** The companion's installed version. */
        @Volatile var versionCode = 12
    }
}
