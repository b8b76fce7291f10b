/*
 * STAND-IN for a library's private candidate (not identified) that app/sort/KindComparator.kt kinds 15 and 16 order by
 * rank or by weight.
 */
package app.candidate

class Candidate(@JvmField val rank: Int, @JvmField val weight: Float)
