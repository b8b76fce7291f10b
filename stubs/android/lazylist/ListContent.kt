/*
 * STAND-IN for Compose foundation's lazy list internals (LazyListState's scroll position, the interval content and
 * the item provider), as the merged dispatcher (kind 5) builds an item provider. The real ones are internal.
 */
package lazylist

import androidx.compose.runtime.State
import lazylayout.RangeKeyIndexMap

/** A lazy list's items: the key of each. */
class ListContent(val keys: List<Any>)

/** The scroll position: the item range the list keeps keys for. */
class ScrollPosition(val nearestRange: State<IntRange>)

class ListState(val scrollPosition: ScrollPosition)

/** Items of [content] for [state], with keys looked up in [keyIndexMap]. */
class ListItemProvider(val state: ListState, val content: ListContent, val keyIndexMap: RangeKeyIndexMap)
