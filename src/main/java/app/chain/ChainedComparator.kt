package app.chain

import com.google.common.collect.ComparisonChain

/** Guava's [ComparisonChain] under the names app/sort/KindComparator.kt uses. */
class ChainedComparator private constructor(private val chain: ComparisonChain) {
    /** [ComparisonChain.compare] of [left] and [right] under [comparator]. */
    @Suppress("UNCHECKED_CAST")
    fun then(left: Any?, right: Any?, comparator: Comparator<*>): ChainedComparator =
        ChainedComparator(chain.compare(left, right, comparator as Comparator<Any?>))

    /** [ComparisonChain.compare] of two sizes. */
    fun withSizes(left: Int, right: Int): ChainedComparator = ChainedComparator(chain.compare(left, right))

    /** [ComparisonChain.result]. */
    fun result(): Int = chain.result()

    /**
     * START can be shared: then and withSizes return new wrappers and never change the one they
     * are called on.
     */
    companion object {
        /** [ComparisonChain.start]. */
        @JvmField
        val START = ChainedComparator(ComparisonChain.start())
    }

    /** A chain that starts from a comparison already made. */
    object ChainedComparatorBuilder {
        /**
         * compare(result, 0) carries only the sign: fromResult(-5).result() is -1, and
         * fromResult(0) lets later comparisons decide.
         */
        fun fromResult(result: Int): ChainedComparator = ChainedComparator(ComparisonChain.start().compare(result, 0))
    }
}
