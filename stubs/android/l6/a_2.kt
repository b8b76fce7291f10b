package l6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Stands in for Accompanist permissions' MutablePermissionState (the library is not served): the members the merged
 * permission effects use.
 */

/** A permission's state: [status] reads the permission's current status, [c] holds it for composition, [d] the launcher that asks for it. */
@Suppress("ClassName")
class a_2(private val status: () -> Any?) {
    @JvmField
    val c: MutableState<Any?> = mutableStateOf(status())

    @JvmField
    var d: ActivityResultLauncher<*>? = null

    /** The permission's current status. */
    fun a(): Any? = status()
}
