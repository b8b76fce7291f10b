package u

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf

/*
 * androidx.collection helpers and members under the names the merged runtime code uses.
 */

/** The scatter-set factory functions. */
@Suppress("ClassName")
object i0_2 {
    /** mutableScatterSetOf(): a new empty set. */
    @JvmStatic
    fun a(): MutableScatterSet<Any?> = mutableScatterSetOf()
}

/** MutableScatterSet.add. */
fun <E> MutableScatterSet<E>.j(element: E): Boolean = add(element)

/** MutableObjectList.add. */
fun <E> MutableObjectList<E>.b(element: E): Boolean = add(element)
