/*
 * STAND-IN for a library's private format entry (not identified) that app/sort/KindComparator.kt kind 7 orders by weight,
 * heaviest first.
 */
package app.format

class FormatInfo(@JvmField val weight: Int)
