/*
 * Kind 0 removes the first equal element from an ArrayList; other kinds compare the argument with
 * element.
 */
package util.listmodify

class RemoveElementFunction(val kind: Int, val element: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as ArrayList<Any?>).remove(element)
        else -> p1 == element
    }
}
