/*
 * Provides a copy-on-write list. Reads go straight to the list stored in holder. Each write copies
 * the current contents into a new ArrayList, applies one function object to the copy, and then
 * stores that copy in holder. The previously stored list is never changed, so any reference a
 * reader already holds keeps the old contents.
 */
package util.listmodify

import java.util.AbstractList

class ModifiableList : AbstractList<Any?>() {
    val holder: ListHolder = ListHolder(listOf<Any?>())

    override val size: Int
        get() = (holder.value as List<*>).size

    override fun clear() {
        // A sizeDiff of -size sets the copy's capacity to 0 before it is emptied.
        modify(-size, ClearListFunction)
    }

    override fun contains(element: Any?): Boolean {
        return (holder.value as List<*>).contains(element)
    }

    /**
     * sizeDiff only presizes the copy; for size 3 and sizeDiff -1 the capacity is 2, and for an
     * empty list 0. The holder is replaced only if modifyFunction returns normally.
     */
    fun modify(sizeDiff: Int, modifyFunction: (ArrayList<Any?>) -> Any?): Any? {
        val list = ArrayList<Any?>((size + sizeDiff).coerceAtLeast(0))
        // addAll(this) copies through this list's own iterator, which means it copies the current
        // holder contents.
        list.addAll(this)
        val value = modifyFunction(list)
        holder.value = list
        return value
    }

    override fun get(index: Int): Any? {
        return (holder.value as List<*>).get(index)
    }

    override fun indexOf(element: Any?): Int {
        return (holder.value as List<*>).indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return (holder.value as List<*>).isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return (holder.value as List<*>).iterator() as MutableIterator<Any?>
    }

    override fun lastIndexOf(element: Any?): Int {
        return (holder.value as List<*>).lastIndexOf(element)
    }

    override fun remove(element: Any?): Boolean {
        // Returns whether an equal element was found; the holder is replaced by a fresh copy even
        // when nothing was removed.
        return modify(-1, RemoveElementFunction(0, element)) as Boolean
    }

    override fun set(index: Int, element: Any?): Any? {
        // Returns the previous element; an index out of range throws inside set, and the holder
        // stays unchanged.
        return modify(0, ListSetFunction(index, element))
    }

}
