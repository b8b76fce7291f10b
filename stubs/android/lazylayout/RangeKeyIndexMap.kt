/*
 * STAND-IN for Compose foundation's NearestRangeKeyIndexMap (internal): the index of each key within a range of items.
 */
package lazylayout

import lazylist.ListContent

class RangeKeyIndexMap(range: IntRange, content: ListContent) {
    private val indexes: Map<Any, Int> =
        (range.first.coerceAtLeast(0)..range.last.coerceAtMost(content.keys.size - 1)).associateBy { content.keys[it] }

    /** The key's index, or -1 outside the range. */
    fun getIndex(key: Any): Int = indexes[key] ?: -1
}
