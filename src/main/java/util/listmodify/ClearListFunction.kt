/*
 * Empties the ArrayList passed in; any other argument throws ClassCastException.
 */
package util.listmodify

object ClearListFunction: (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val value = p1 as ArrayList<Any?>
        value.clear()
    }

}
