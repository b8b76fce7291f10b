/*
 * Describes how to locate the remote service; every field is optional.
 */
package app.remote

import android.content.ComponentName

data class Target(
    val componentName: ComponentName? = null,
    val action: String? = null,
    val packageName: String? = null
)
