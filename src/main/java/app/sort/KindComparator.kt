/*
 * Orders values of many unrelated types through one Comparator, where the constructor's kind picks
 * a branch in compare and each branch casts both arguments to the type it expects. Passing values
 * of a different type throws ClassCastException. Kinds 11 and 12 reach back into this class,
 * building KindComparator(13) and KindComparator(14) to pick each list's maximum and to break
 * ties. Any kind outside 0 to 23 falls through to the chat message branch.
 */
package app.sort

import app.loading.ChatAccount
import app.loading.OrderedEntry
import app.links.LinkUtils
import com.facebook.react.uimanager.ViewAtIndex
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcherImpl
import com.swmansion.gesturehandler.core.GestureHandler
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator
import app.chain.ChainedComparator
import app.chain.ChainedComparator.ChainedComparatorBuilder
import app.chain.ComparisonMode
import app.records.SortRecord
import app.list.ListItemHolder
import app.format.FormatInfo
import app.view.ViewHost
import app.board.BoardRow
import app.board.Schedule
import app.board.SortKey
import app.board.SortOrder
import app.board.Sortable
import app.candidate.Candidate
import app.scores.ScoredRow
import app.defaults.Defaults
import app.checks.CheckResult
import im.crisp.client.internal.data.ChatMessage
import im.crisp.client.internal.data.Operator
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent
import java.util.Collections

// Comparator whose ordering is selected by [kind].
class KindComparator(val kind: Int) : Comparator<Any> {
  override fun compare(a: Any, b: Any): Int {
    return when (kind) {
      0 -> (a as LogLoader).source.index.compareTo((b as LogLoader).source.index)
      1 -> (a as TimedEntry).time.compareTo((b as TimedEntry).time)
      // Arguments are swapped, so larger keys sort first.
      2 -> compareValues((b as ChatAccount).key, (a as ChatAccount).key)
      3 -> compareValues(((a as OrderedEntry) as ListItemHolder).key, ((b as OrderedEntry) as ListItemHolder).key)
      4 -> {
        val x = a as ByteArray
        val y = b as ByteArray
        val order = Defaults.byteOrder
        // Arrays of different lengths are ordered by length alone, so [1,2] comes before [1,2,0];
        // equal lengths compare signed bytes at the first position where they differ.
        if (x.size == y.size) {
          for (i in x.indices) {
            val xv = x[i]
            val yv = y[i]
            if (xv != yv) return xv - yv
          }
          0
        } else {
          x.size - y.size
        }
      }
      5 -> {
        val x = a as LinkUtils.LinkInfo
        val y = b as LinkUtils.LinkInfo
        // Equal starts put the larger end first, so a longer span precedes a shorter one starting
        // at the same place.
        when {
          x.start < y.start -> -1
          x.start > y.start -> 1
          else -> y.end.compareTo(x.end)
        }
      }
      6 -> {
        val xv = a as ViewHost
        val yv = b as ViewHost
        val xDepth = xv.delegate.placement.depth
        val yDepth = yv.delegate.placement.depth
        // Depth decides first, and draw order only breaks ties between equal depths.
        if (xDepth == yDepth) compareValues(xv.drawOrder(), yv.drawOrder()) else xDepth.compareTo(yDepth)
      }
      // Subtracting b from a gives descending weight.
      7 -> (b as FormatInfo).weight - (a as FormatInfo).weight
      8 -> {
        val l = a as Int
        val r = b as Int
        // A value of -1 sorts before every other value, so compare(-1, 5) is -1 while compare(3,
        // 5) is 3 - 5 = -2.
        if (l == -1) {
          if (r == -1) 0 else -1
        } else if (r == -1) {
          1
        } else {
          l - r
        }
      }
      9 -> {
        val lv = a as List<BoardRow>
        val rv = b as List<BoardRow>
        // Only the first row of each list is read, so both lists must be non-empty or indexing
        // throws.
        lv[0].priority.compareTo(rv[0].priority)
      }
      10 -> {
        val left = a as List<Sortable>
        val right = b as List<Sortable>
        // Each list is reduced to its natural-order maximum, which needs non-empty lists of
        // mutually comparable elements.
        val leftMax = Collections.max(left)
        val rightMax = Collections.max(right)
        leftMax.compareWith(rightMax)
      }
      11 -> {
        val left = a as List<Schedule>
        val right = b as List<Schedule>
        // The result is seeded from comparing each list's kind 13 maximum, then the list sizes and
        // the kind 14 maximums are chained on.
        ChainedComparatorBuilder.fromResult(Schedule.comparePrimary(Collections.max(left, KindComparator(13)), Collections.max(right, KindComparator(13))))
          .withSizes(left.size, right.size)
          .then(Collections.max(left, KindComparator(14)), Collections.max(right, KindComparator(14)), KindComparator(14))
          .result()
      }
      12 -> {
        val x = a as List<SortKey>
        val y = b as List<SortKey>
        x[0].compareWith(y[0])
      }
      13 -> Schedule.comparePrimary(a as Schedule, b as Schedule)
      14 -> {
        val x = a as Schedule
        val y = b as Schedule
        val enabled = x.enabled
        val order = x.order
        // The mode comes from x's enabled and repeats flags only, and y's flags are ignored.
        val mode: ComparisonMode = if (enabled && x.repeats) SortOrder.ASCENDING else SortOrder.ASCENDING.descending()
        ChainedComparator.START
          .then(x.start, y.start, mode)
          .then(order, y.order, mode)
          .result()
      }
      15 -> {
        val x = a as Candidate
        val y = b as Candidate
        x.rank - y.rank
      }
      16 -> {
        val x = a as Candidate
        val y = b as Candidate
        x.weight.compareTo(y.weight)
      }
      17 -> ViewAtIndex.a(a as ViewAtIndex, b as ViewAtIndex)
      18 -> EventDispatcherImpl.b(a as Event<*>, b as Event<*>)
      19 -> GestureHandlerOrchestrator.b(a as GestureHandler, b as GestureHandler)
      20 -> {
        val x = a as CheckResult<*, *>
        val y = b as CheckResult<*, *>
        ((x.end as Number).toInt() - (x.start as Number).toInt()) - ((y.end as Number).toInt() - (y.start as Number).toInt())
      }
      21 -> {
        val x = a as SortRecord
        val y = b as SortRecord
        compareValues(x.key, y.key)
      }
      22 -> {
        val x = a as Operator
        val y = b as Operator
        SessionJoinedEvent.e(x, y)
      }
      23 -> {
        val x = a as ScoredRow
        val y = b as ScoredRow
        // Reading y before x makes higher scores come first.
        y.score.compareTo(x.score)
      }
      else -> {
        val x = a as ChatMessage
        val y = b as ChatMessage
        im.crisp.client.internal.b.a_2.b(x, y)
      }
    }
  }
}
