/*
 * STAND-IN for a library's private timed entry (not identified) that app/sort/KindComparator.kt kind 1 orders by time.
 */
package app.sort

class TimedEntry(@JvmField val time: Long)
