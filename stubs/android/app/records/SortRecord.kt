/*
 * STAND-IN for a library's private record (not identified) that app/sort/KindComparator.kt kind 21 orders by key.
 */
package app.records

class SortRecord(@JvmField val key: String?)
