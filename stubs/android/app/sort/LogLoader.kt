/*
 * STAND-IN for a library's private log-loading entry (not identified) that app/sort/KindComparator.kt kind 0 orders by the
 * index of its source. Only the members the comparator reads.
 */
package app.sort

class LogLoader(@JvmField val source: Source) {
    class Source(@JvmField val index: Int)
}
