/*
 * Identifies an entry by theme plus resource id, compared through data-class equality.
 */
package app.vectorcache

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int
)
