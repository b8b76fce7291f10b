/*
 * STAND-IN for a library's private comparable entry (not identified) whose lists app/sort/KindComparator.kt kind 10
 * orders by their largest entries.
 */
package app.board

interface Sortable : Comparable<Sortable> {
    fun compareWith(other: Sortable): Int

    override fun compareTo(other: Sortable): Int = compareWith(other)
}
