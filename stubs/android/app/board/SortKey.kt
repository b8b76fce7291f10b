/*
 * STAND-IN for a library's private sort key (not identified) whose lists app/sort/KindComparator.kt kind 12 orders by
 * their first keys.
 */
package app.board

interface SortKey {
    fun compareWith(other: SortKey): Int
}
