/*
 * Runs one of thirty small actions against a single untyped target, chosen by an integer kind,
 * through Producer's zero-argument invoke. Each branch casts target to the type it expects, so a
 * kind paired with the wrong target fails with ClassCastException only when invoke runs, not at
 * construction. Branches that act only by side effect return Unit, kinds 25 and 26 return true,
 * and the rest return what they build or look up. Only the two constructor values are kept, so
 * invoke can run more than once.
 */
package app.dispatch

import A.StateHolder
import B.Destination
import B.SourceHolder
import C5.TaskViewModel
import Hb.Cleanup
import J3.NavEntryHolder
import J3.Request
import J3.RequestBuilder
import L.ToggleableNode
import L0.NodeLookup
import M5.PagedViewModel
import N.ValueProvider
import N.Wrapper
import Ob.c_2
import Ob.k
import Ob.v_2
import Q.LoadResult
import Q.ResourceHandle
import S.PendingIntents
import T.AttachedView
import T3.HostComponent
import T3.HostObserver
import U.InstanceFactory
import U9.HeaderNames
import U9.HttpHeadersBuilder
import U9.add
import W.InputHolder
import W.ViewRef
import X.Controller
import X.Session
import X9.CallSpec
import X9.StreamSpec
import Xa.Producer
import Xb.Resource
import android.app.RemoteAction
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.j
import network.task.models.LevelConfig
import network.task.models.NotifierStatus
import com.google.android.gms.internal.measurement.x2_2
import app.decode.Holder
import j8.Components
import java.io.IOException
import lb.AsyncResult
import lb.Source
import mc.ViewTreeUtils
import app.ui2.LongSource
import app.ui2.LongValue
import s5.ScreenModel
import s5.ScreenState
import s5.h
import v9.HeaderUtils
import z0.Item

/**
 * Zero-argument callback that runs one of several small actions, selected by [kind],
 * against [target].
 */
class DispatchThunk(
    private val kind: Int,
    private val target: Any?,
) : Producer {

    /** The owner argument is not kept; only target and kind are used. */
    constructor(owner: TaskViewModel, target: Any?, kind: Int) : this(kind, target)

    /**
     * Needed for the unchecked cast to Array<Any?> in kind 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negatives included, falls to the else branch.
        return when (kind) {
            0 -> {
                val state = (target as ScreenModel).state
                // Retry until the state is replaced atomically.
                do {
                    val current = state.value
                    // Keeps active and clears the second field; current is read again on each
                    // retry, so a concurrent change to active is carried into the new state.
                    val next = ScreenState(current.active, null)
                } while (!state.h(current, next))
                Unit
            }
            // The resolved value is cast again, to Destination, before it is returned.
            1 -> AsyncResult.resolve((target as Source).get()) as Destination
            2 -> { TaskViewModel.reportLevelStatus(target as LevelConfig, "ONGOING"); Unit }
            3 -> { TaskViewModel.reportNotifierStatus(target as NotifierStatus, "ONGOING"); Unit }
            // When the animator's property is null, nothing is passed on.
            4 -> { (target as LazyLayoutItemAnimator<*>).j?.let { x2_2.y(it) }; Unit }
            // The entry's SavedStateHandle: only once its saved state is attached and before its lifecycle is
            // destroyed; either failed check throws IllegalStateException.
            5 -> (target as NavEntryHolder).savedStateHandle
            // An empty array gives an iterator with no elements.
            6 -> (target as Array<Any?>).iterator()
            7 -> target as Item
            8 -> Components.create(target as Context)
            // Passes the inverse of the current checked value to the callback; checked itself is
            // not written here.
            9 -> { val node = target as ToggleableNode; node.onCheckedChange(!node.checked); Unit }
            // A non-String target throws before any Request is created.
            10 -> RequestBuilder().apply { path = target as String }.let { Request(it.path) }
            11 -> { (target as PagedViewModel).load(); Unit }
            12 -> target as Holder
            13 -> { (target as StateHolder).state.value = StateHolder.Status.Idle; Unit }
            14 -> Wrapper(target as SourceHolder)
            15 -> (target as ValueProvider).compute()
            16 -> LongValue((target as LongSource).read())
            17 -> {
                val connection = target as v_2
                // A failed write closes the connection with a protocol error.
                try {
                    connection.x.k(2, 0, false)
                } catch (e: IOException) {
                    connection.a(c_2.PROTOCOL_ERROR, c_2.PROTOCOL_ERROR, e)
                }
                Unit
            }
            18 -> (target as InstanceFactory).create()
            19 -> { (target as ResourceHandle).close(); Unit }
            20 -> { PendingIntents.dispatch((target as RemoteAction).actionIntent); Unit }
            21 -> {
                val node = target as AttachedView
                // Lookup happens only while attached; a detached view yields LoadResult.Empty.
                if (node.isAttached) ViewTreeUtils.lookup(node) else LoadResult.Empty
            }
            // The observer is given the same host whose lifecycle it is added to.
            22 -> { val host = target as HostComponent; host.lifecycle.addObserver(HostObserver(host)); Unit }
            // If the context returns null for this service, the cast to a non-null
            // InputMethodManager throws.
            23 -> ((target as ViewRef).view as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false for fullEditor gives a connection that does not act as a full text
            // editor.
            24 -> BaseInputConnection((target as InputHolder).hostView, false)
            // Clears the pending request before invalidating and remeasuring through the node
            // found for c, then returns true. Kind 26 does the same for a Session's active
            // request.
            25 -> { val c = target as Controller; c.pendingRequest = null; NodeLookup.require(c).invalidate(); NodeLookup.require(c).remeasure(); x2_2.y(c); true }
            26 -> { val s = target as Session; s.activeRequest = null; NodeLookup.require(s).invalidate(); NodeLookup.require(s).remeasure(); x2_2.y(s); true }
            27 -> {
                val src = target as CallSpec
                val builder = HttpHeadersBuilder(true)
                val exchange = src.exchange
                // The incoming headers are copied first, so the component and list entries are
                // added after them.
                HeaderUtils.appendAll(builder, exchange.headers(), IndexedCallback(22))
                builder.add(HeaderNames.componentKey, src.type.name)
                val listKey = HeaderNames.listKey
                // Append the default entry to an existing list value, or use it alone.
                val existing = exchange.headers().get(listKey)
                // If the exchange already holds "x" under listKey, the added value is "x, "
                // followed by the default entry; otherwise it is the default entry alone.
                builder.add(listKey, existing?.let { "$it, ${HeaderNames.defaultEntry}" } ?: HeaderNames.defaultEntry)
                builder.build()
            }
            28 -> {
                val src = target as StreamSpec
                val builder = HttpHeadersBuilder(true)
                val exchange = src.exchange
                // Same steps as kind 27, for a StreamSpec and with callback index 23.
                HeaderUtils.appendAll(builder, exchange.headers(), IndexedCallback(23))
                builder.add(HeaderNames.componentKey, src.type.name)
                val listKey = HeaderNames.listKey
                // Append the default entry to an existing list value, or use it alone.
                val existing = exchange.headers().get(listKey)
                builder.add(listKey, existing?.let { "$it, ${HeaderNames.defaultEntry}" } ?: HeaderNames.defaultEntry)
                builder.build()
            }
            else -> { Cleanup.release(target as Resource); Unit }
        }
    }
}
