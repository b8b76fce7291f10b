package app.board

import app.chain.ComparisonMode
import com.google.common.collect.Ordering

/** Guava's natural [Ordering] under the name app/sort/KindComparator.kt uses. */
object SortOrder {
    /**
     * The cast is unchecked: comparing null or non-Comparable values throws at compare time, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ASCENDING = ComparisonMode(Ordering.natural<Comparable<Any>>() as Ordering<Any?>)
}
