/*
 * STAND-IN for a library's private scored row (not identified) that app/sort/KindComparator.kt kind 23 orders by score,
 * highest first.
 */
package app.scores

class ScoredRow(@JvmField val score: Int)
