package u

import androidx.collection.MutableScatterSet

/** androidx.collection's [MutableScatterSet] under the name the merged write observer takes it. */
@Suppress("ClassName")
typealias V_2 = MutableScatterSet<Any?>

/** MutableScatterSet.add. */
fun <E> MutableScatterSet<E>.d(element: E): Boolean = add(element)
