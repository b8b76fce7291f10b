/*
 * STAND-IN for a library's private keyed list item (not identified) that app/sort/KindComparator.kt kind 3 orders by key.
 */
package app.list

interface ListItemHolder {
    val key: String?
}
