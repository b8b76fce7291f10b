/*
 * STAND-IN for the merged predicate lambda (kind 8: "is this entry the value") that the observer bookkeeping passes to
 * removeAll.
 */
package filters

class ValueFilter(private val kind: Int, private val value: Any?) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry == value
}
