package x

import androidx.collection.MutableObjectList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stands for a Compose foundation holder of the interactions in progress (the library keeps its own private), as
 * the merged effects use it: [a] the interactions, [b] whether any is in progress.
 */
@Suppress("ClassName")
class L_2 {
    @JvmField
    val a = MutableObjectList<Any?>()

    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(false)
}
