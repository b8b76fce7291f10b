package util.listmodify

import android.util.SparseArray

import kotlin.jvm.internal.Ref

/**
 * Kind 0 sets an element on a list copy and returns the old value; kind 1 reads a SparseArray
 * value into an ObjectRef.
 */
class ListSetFunction private constructor(val kind: Int, val index: Int, val value: Any?) :
    (Any?) -> Any? {
    constructor(index: Int, value: Any?) : this(0, index, value)
    constructor(value: Ref.ObjectRef<Any?>, index: Int) : this(1, index, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // An out-of-range index throws IndexOutOfBoundsException before the holder is updated.
        0 -> (p1 as ArrayList<Any?>).set(index, value)
        else -> {
            val value = (p1 as SparseArray<Any?>).valueAt(index)
            (this.value as Ref.ObjectRef<Any?>).element = value
            value
        }
    }
}
