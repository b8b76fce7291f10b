/*
 * STAND-IN for a library's private ordered entry (not identified); app/sort/KindComparator.kt kind 3 reads its key as a
 * [app.list.ListItemHolder].
 */
package app.loading

interface OrderedEntry
