package app.chain

import com.google.common.collect.Ordering

/** Guava's [Ordering] under the name app/sort/KindComparator.kt uses; [descending] is [Ordering.reverse]. */
class ComparisonMode(private val ordering: Ordering<Any?>) : Comparator<Any?> by ordering {
    /**
     * Each call wraps a new reversed Ordering; reversing twice restores the original order.
     */
    fun descending(): ComparisonMode = ComparisonMode(ordering.reverse())
}
