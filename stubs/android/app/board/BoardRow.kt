/*
 * STAND-IN for a library's private row (not identified) whose lists app/sort/KindComparator.kt kind 9 orders by the first
 * row's priority.
 */
package app.board

class BoardRow(@JvmField val priority: Int)
