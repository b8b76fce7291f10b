/*
 * Packs many unrelated two-argument callbacks into one function object, and the `index` fixed at
 * construction picks the branch that `invoke` runs. Each branch casts `target` and both arguments
 * to the types it expects, so an instance built with a mismatched target fails with a
 * `ClassCastException` on its first call. The branches cover Compose restart calls, alignment
 * offsets, HTTP header copying and retry delays, snapshot change observers, a flow-context check,
 * saver flattening and two small row layouts. The class holds no mutable state; each branch works
 * only on its target and arguments.
 */
package app.adapters

import android.graphics.RectF
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.actions.NavOwnerAction
import app.home.serializers.Timestamps
import app.loading.LoadingIndicators
import app.log.ui.WithdrawItemCard
import app.network.withdraw.MeWithdrawItem
import app.profile.ProfileScreen
import app.profile.ProfileState
import app.resources.Res
import app.resources.topBarIcon
import app.state.NavHostState
import app.ui.icons.NamedIcon
import app.ui.theme.LocalNavOwner
import app.ui.theme.NavHostScreen
import app.webview.WebLoadState
import app.webview.WebScreenState
import app.webview.WebStateSaver
import com.google.android.gms.internal.measurement.x2_2
import invite.InvitePage
import invite.InviteViewModel
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.StringValuesBuilderImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import network.task.models.NotifierStatus
import F.a
import F.b
import I9.a
import I9.e
import U9.i
import U9.j
import c0.a
import c0.h
import c0.n
import g0.P
import g0.S
import g0.T
import g0.U
import g0.V
import g0.b
import g0.e0
import g0.g
import g0.h
import g0.j
import g0.k
import g0.l
import g0.l0
import g0.o0
import g0.q
import g0.t
import g0.w
import androidx.compose.ui.text.font.FontWeight
import lb.o
import nb.b
import p1.e
import q0.c
import s0.b
import s0.f
import s0.l
import u.b
import u.j
import z0.a

/**
 * Both properties are read-only, so one instance runs the same branch on every call. `target` is
 * the receiver or captured value for that branch, not a value passed per call.
 */
class SwitchFunction2(val index: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(target: Any?, arity: Int, index: Int) : this(index, target)

    /**
     * The result type depends on the branch. It is `true` for 0, an `IntOffset` for 2 to 4, a
     * `Long` for 7, a `Pair` or null for 21, an `Int` for 26, a list for 27 and `provider.h`'s
     * result for 17; most other branches return `Unit`.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any index not listed here, including negative ones, falls through to the final `else`
        // branch.
        return when (index) {
            0 -> {
                val node = target as ScrollByNode
                val x = first as Float
                val y = second as Float
                // `launch` returns at once, so `true` comes back before `ScrollByTask` has done
                // any scrolling with the x and y deltas.
                node.coroutineScope.launch(block = ScrollByTask(node, x, y, null))
                true
            }
            1 -> {
                val modifier = target as Modifier
                val composer = first as Composer
                // The incoming `Int` is only cast and then dropped. The flags passed on are always
                // `updateChangedFlags(1)`, whatever the caller sent.
                second as Int
                F.j_2.a(modifier, composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                val alignment = target as Alignment.Horizontal
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // The content width is treated as the space and the content as zero-sized, so the
                // result is where that alignment lands inside the width. For example, centered in
                // width 100 gives `IntOffset(50, 0)`.
                IntOffset(alignment.align(0, size.width, layoutDirection), 0)
            }
            3 -> {
                val alignment = target as Alignment.Vertical
                val size = first as IntSize
                // A vertical alignment needs no layout direction, so this argument is cast and
                // ignored.
                second as LayoutDirection
                IntOffset(0, alignment.align(0, size.height))
            }
            4 -> {
                val alignment = target as Alignment
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // A zero-sized item is aligned inside the full size. For example,
                // `Alignment.Center` in 100x40 yields `IntOffset(50, 20)`, and the direction only
                // matters for start- or end-biased alignments.
                alignment.align(IntSize.Zero, size, layoutDirection)
            }
            5 -> {
                val block = target as (String, String) -> Unit
                val key = first as String
                val values = second as List<*>
                // These two names are matched case-sensitively and produce no call at all, unlike
                // branch 9, which compares ignoring case.
                if (key == HttpHeaders.ContentLength) {
                    Unit
                } else if (key == HttpHeaders.ContentType) {
                    Unit
                } else {
                    // Keys found in the set `F9.p_2.a` produce one block call per value; a key
                    // with an empty list then produces no call.
                    if (F9.p_2.a.contains(key)) {
                        for (value in values as Iterable<String>) {
                            block.invoke(key, value)
                        }
                    } else {
                        // Other keys produce a single call with the values joined. For example,
                        // `Accept` with `["a", "b"]` gives `"a,b"`, while `Cookie` with `["x=1",
                        // "y=2"]` gives `"x=1; y=2"`.
                        block.invoke(key, values.joinToString(if (key == HttpHeaders.Cookie) "; " else ","))
                    }
                    Unit
                }
            }
            6 -> {
                val status = target as NotifierStatus?
                val composerImpl = first as Composer
                val changed = second as Int
                // The second argument is false only when the low two bits of `changed` equal 2.
                // For example, `changed` 6 gives 6 and 3 = 2, so false, while 3 or 0 gives true.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val rowPolicy = F.x0_2.a(F.b_2.b, s0.d_2.l, composerImpl, 48)
                    // The composer's `U` value is reduced to an `Int` hash and reused below as the
                    // row's key, compared against `composerImpl.P()`.
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val rowLocals = composerImpl.l()
                    val rowModifier = q1.x_2.o(composerImpl, modifier)
                    val factory = T0.i_2.b_4
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, rowPolicy, T0.i_2.f)
                    android.support.v4.media.session.a_2.P(composerImpl, rowLocals, T0.i_2.e_3)
                    val setKeyHash = T0.i_2.g
                    // The key hash is written when the composer's `T` flag is set or when the
                    // stored value differs from it; otherwise the write is skipped.
                    if (composerImpl.T || composerImpl.P() != rowKeyHash) {
                        g0.B0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, rowModifier, T0.i_2.d_3)
                    // The row holds a 16-unit coin icon, a 2-unit gap, the amount text and a
                    // trailing 4-unit gap, in that order.
                    NamedIcon("coin", androidx.compose.foundation.layout.c_2.k(modifier, 16f), false, 0L, composerImpl, 54, 12)
                    F.O0_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 2f))
                    // The text is the coin count prefixed with a plus sign, so 25 coins shows
                    // `+25`.
                    val text = "+" + status?.coins
                    c0.L1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c0.o0_2.c(composerImpl).n, composerImpl, 0, 0, 131070)
                    F.O0_2.b(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            7 -> {
                val delayBlock = target as (HttpRetryDelayContext, Int) -> Long
                val context = first as HttpRetryDelayContext
                val retryCount = second as Int
                // Retry-After is given in seconds
                val retryAfter = context.a?.a()?.e(HttpHeaders.RetryAfter)?.toLongOrNull()?.times(1000)
                // The larger of the computed delay and the header delay wins. For example, a block
                // result of 1500 with `Retry-After: 3` gives 3000, and a missing or non-numeric
                // header counts as 0, leaving 1500.
                maxOf((delayBlock.invoke(context, retryCount) as Number).toLong(), retryAfter ?: 0L)
            }
            8 -> {
                // The restart of a composable taking one action: its content is not in the tree, and nothing
                // creates this kind.
                Unit
            }
            9 -> {
                val builder: StringValuesBuilderImpl = target as HeadersBuilder
                val name = first as String
                val values = second as List<String>
                // The names are compared ignoring case, so `content-length` is dropped just like
                // `Content-Length`; every other header is appended with all its values.
                if (!name.equals(HttpHeaders.ContentEncoding, ignoreCase = true) &&
                    !name.equals(HttpHeaders.ContentLength, ignoreCase = true)
                ) {
                    builder.appendAll(name, values)
                    Unit
                } else {
                    Unit
                }
            }
            10 -> {
                val screenState = target as WebScreenState
                val composerImpl = first as Composer
                val changed = second as Int
                // This uses the same bit test as branch 6: the bar body is built unless the low
                // two bits of `changed` are exactly 2.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val navOwner = composerImpl.j(LocalNavOwner)
                    val modifier = Modifier
                    // The bar fills the full width (fraction 1.0) with a background built from a
                    // theme color.
                    val barModifier = F.O0_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            c0.o0_2.a(composerImpl).a,
                            A0.t0_2.a
                        )
                    )
                    val rowPolicy = F.x0_2.a(F.b_2.b, s0.d_2.l, composerImpl, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val rowLocals = composerImpl.l()
                    val rowModifier = q1.x_2.o(composerImpl, barModifier)
                    val factory = T0.i_2.b_4
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    // The four setter references are kept in locals because the two nested boxes
                    // below reuse the same ones as the row.
                    val setMeasurePolicy = T0.i_2.f
                    android.support.v4.media.session.a_2.P(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = T0.i_2.e_3
                    android.support.v4.media.session.a_2.P(composerImpl, rowLocals, setLocals)
                    val setKeyHash = T0.i_2.g
                    if (composerImpl.T || composerImpl.P() != rowKeyHash) {
                        g0.B0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = T0.i_2.d_3
                    android.support.v4.media.session.a_2.P(composerImpl, rowModifier, setModifier)
                    val rowScope = F.B0_2.a
                    val padding = 8f
                    val iconBoxBase = app.ui2.H_2.d(androidx.compose.foundation.layout.a_2.j(modifier, padding), M.g_2.a)
                    // The click action is read back from the composer first. A new
                    // `NavOwnerAction` is made and stored only when `navOwner` has changed or
                    // nothing is stored yet (`Composer.Empty`), so recompositions with the same
                    // owner reuse one instance.
                    val navChanged = composerImpl.h(navOwner)
                    var onClick = composerImpl.P()
                    if (navChanged || onClick === Composer.Empty) {
                        onClick = NavOwnerAction(navOwner, 6)
                        composerImpl.l0(onClick)
                    }
                    // The stored value is cast back to a function here, because `P()` returns
                    // `Any?`.
                    val iconBoxModifier = androidx.compose.foundation.a_2.g(iconBoxBase, false, null, onClick as () -> Any?, 15)
                    val iconBoxPolicy = F.j_2.d(s0.d_2.f, false)
                    val iconKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val iconLocals = composerImpl.l()
                    val iconModifier = q1.x_2.o(composerImpl, iconBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, iconBoxPolicy, setMeasurePolicy)
                    android.support.v4.media.session.a_2.P(composerImpl, iconLocals, setLocals)
                    if (composerImpl.T || composerImpl.P() != iconKeyHash) {
                        g0.B0_2.t(iconKeyHash, composerImpl, iconKeyHash, setKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, iconModifier, setModifier)
                    // The icon is 28 units inside a box with 8 units of padding on its sides.
                    val painter = mc.p_2.b(Res.drawable.topBarIcon, composerImpl, 0)
                    val iconSize = 28f
                    c0.a0_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(modifier, iconSize), 0L, composerImpl, 432, 8)
                    composerImpl.q(true)
                    val title = screenState.title.value
                    // A null title shows as empty text rather than hiding the text element, so the
                    // row keeps its layout.
                    val text = title ?: ""
                    // A weight of 1.0 gives the title all the width left after the fixed-size icon
                    // box and indicator box.
                    val titleModifier = x2_2.B(rowScope.a(modifier, 1.0f))
                    val textAlign = p1.y_2.e
                    val fontWeight = FontWeight.Bold
                    val textStyle = c0.o0_2.c(composerImpl).h
                    c0.L1_2.b(text, titleModifier, 0L, 0L, fontWeight, 0L, p1.y_2(textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 129980)
                    // The indicator box has the same 28-unit size as the icon.
                    val indicatorBoxModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.l(modifier, padding, 0.0f, 2),
                        iconSize
                    )
                    val indicatorPolicy = F.j_2.d(s0.d_2.b, false)
                    val indicatorKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val indicatorLocals = composerImpl.l()
                    val indicatorModifier = q1.x_2.o(composerImpl, indicatorBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.T) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, indicatorPolicy, setMeasurePolicy)
                    android.support.v4.media.session.a_2.P(composerImpl, indicatorLocals, setLocals)
                    if (composerImpl.T || composerImpl.P() != indicatorKeyHash) {
                        g0.B0_2.t(indicatorKeyHash, composerImpl, indicatorKeyHash, setKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composerImpl, indicatorModifier, setModifier)
                    // The loading indicator is passed `visible = true` for every load state except
                    // `WebLoadState.Error`, including finished states.
                    val visible = screenState.loadState.value !is WebLoadState.Error
                    q1.f_2.a(visible, null, null, null, LoadingIndicators.indicator, composerImpl, 24576, 14)
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            11 -> {
                val state = target as Y.o0_2
                val composer = first as Composer
                second as Int
                // The state is handed back unchanged with `updateChangedFlags(1)`, and the
                // incoming `Int` is ignored. Branches 13, 14 and 22 to 25 follow the same pattern.
                N.S_2.d(state, composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                val listener = target as N.A0_2
                // The pointer change is only cast. The call uses just the `a` value of the second
                // argument.
                first as PointerInputChange
                listener.d((second as z0.e_2).a)
                Unit
            }
            13 -> {
                val content = target as N.W0_2
                val composer = first as Composer
                second as Int
                content.a(composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val item = target as MeWithdrawItem
                val composer = first as Composer
                second as Int
                WithdrawItemCard(item, composer, updateChangedFlags(1))
                Unit
            }
            15 -> {
                val builder = target as U9.J_2
                val key = first as String
                val values = second as List<*>
                // The key and list are passed on unchanged, with no filtering or joining, unlike
                // branches 5 and 9.
                builder.i.j(key, values)
                Unit
            }
            16 -> {
                val builder = target as StringValuesBuilderImpl
                val name = first as String
                val values = second as List<String>
                builder.appendAll(name, values)
                Unit
            }
            17 -> {
                val provider = target as app.decode.O_2
                val from = first as RectF
                val to = second as RectF
                // Both rectangles go through the same conversion before `provider.h` receives
                // them, and its return value is returned as is.
                provider.h(x2_2.O(from), x2_2.O(to))
            }
            18 -> {
                val holder = target as o0.k_2
                first as Int
                // The three type checks are independent, so one value matching several of them
                // runs each matching block, in this order.
                if (second is ComposeNodeLifecycleCallback) {
                    var remembered = holder.h
                    if (remembered == null) {
                        // `holder.h` is created lazily on the first callback-typed value and
                        // reused for later ones.
                        remembered = u.i0_2.a()
                        holder.h = remembered
                    }
                    remembered.j(second)
                    holder.f.b(second)
                }
                if (second is g0.d1_2) {
                    holder.e(second)
                }
                if (second is g0.P0_2) {
                    second.d()
                }
                Unit
            }
            19 -> {
                val recomposer = target as androidx.compose.runtime.Recomposer
                val changed = first as Set<*>
                second as q0.j_2
                var continuation: Any? = null
                // The changed set is merged into `recomposer.g` while holding `recomposer.b`. The
                // continuation is resumed only after the lock is released.
                synchronized(recomposer.b) {
                    // Changes arriving while the state compares below `Idle` are dropped, and no
                    // continuation is resumed.
                    if (recomposer.t.value >= Recomposer.State.Idle) {
                        val invalidated = recomposer.g
                        if (changed is i0.h_2) {
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // The last metadata word only terminates the table, so the scan stops
                            // one word before it. With 3 words, `lastIndex` is 1 and words 0 and 1
                            // are scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slots = metadata[i]
                                    // each metadata word packs 8 one-byte slots; a byte below 0x80 marks a filled slot
                                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // This is 8 for every word before `lastIndex` and 7 for
                                        // the word at `lastIndex`. For example, with `i` = 1 and
                                        // `lastIndex` = 1, `(0).inv()` is -1, shifting it gives 1,
                                        // and so the count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slots and 0xffL) < 128L) {
                                                // Slot `j` of word `i` maps to element `i * 8 + j`;
                                                // for example, word 2, slot 5 is element 21.
                                                val element = elements[(i shl 3) + j]
                                                if (element is q0.E_2) {
                                                    // Elements of type `q0.E_2` are added only when
                                                    // `c(1)` returns true. All other elements are added
                                                    // unconditionally.
                                                    if (element.c(1)) {
                                                        invalidated.d(element)
                                                    }
                                                } else {
                                                    invalidated.d(element)
                                                }
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low position tested above.
                                            slots = slots shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is q0.E_2 && !element.c(1)) {
                                    continue
                                }
                                invalidated.d(element)
                            }
                        }
                        // Whatever `recomposer.w()` returns is captured inside the lock. A null
                        // result means no one is resumed.
                        continuation = recomposer.w()
                    }
                }
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            20 -> {
                val channel: lb.w_2 = target as Channel<Any?>
                val changed = first as Set<*>
                second as q0.j_2
                // The same word-and-slot scan as branch 19 is used, but the first qualifying
                // element sends the whole set to the channel once and returns.
                if (changed is i0.h_2) {
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slots = metadata[i]
                            // each metadata word packs 8 one-byte slots; a byte below 0x80 marks a filled slot
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is q0.E_2 || element.c(4)) {
                                            channel.o(changed)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A scatter set with no qualifying element sends nothing.
                    return Unit
                }
                // Other set types use the same rule: elements that are not `q0.E_2`, or for which
                // `c(4)` is true, make the whole set be sent once.
                if (changed.any { it !is q0.E_2 || it.c(4) }) {
                    channel.o(changed)
                }
                Unit
            }
            21 -> {
                val delimiters = target as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                // Delimiters are matched case-sensitively from `startIndex`. For example, `[',',
                // ';']` in `"a,b"` from 0 gives `Pair(1, 1)`, meaning one matched character at
                // index 1.
                val found = sequence.indexOfAny(delimiters, startIndex, false)
                if (found >= 0) {
                    Pair(found, 1)
                } else {
                    null
                }
            }
            22 -> {
                val state = target as NavHostState
                val composer = first as Composer
                second as Int
                NavHostScreen(state, composer, updateChangedFlags(1))
                Unit
            }
            23 -> {
                val state = target as k5.e_2
                val composer = first as Composer
                second as Int
                mc.A_2.c(state, composer, updateChangedFlags(1))
                Unit
            }
            24 -> {
                val timestamps = target as Timestamps
                val composer = first as Composer
                second as Int
                android.support.v4.media.session.a_2.c(timestamps, composer, updateChangedFlags(1))
                Unit
            }
            25 -> {
                val viewModel = target as InviteViewModel
                val composer = first as Composer
                second as Int
                InvitePage(viewModel, composer, updateChangedFlags(1))
                Unit
            }
            26 -> {
                val collector = target as nb.t_2
                // This is one fold step over a coroutine context. `count` comes in, is updated per
                // element, and is returned.
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.b[key]
                // For the `Job` element, the emitting job is walked up through parents until it
                // reaches the collector's job or any job that is not a `ScopeCoroutine`.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job: Job? = element as Job
                    // climb through scoped coroutines until reaching the collector's job or a foreign one
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        val parentHandle = jb.r0_2.b.get(job)
                        job = parentHandle?.parent
                    }
                    // If the job reached is not the collector's job, emission is happening from
                    // another coroutine. This throws rather than returning a count.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job adds 1 only when the collector had a job. A collector without
                    // one leaves the count unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatched element pins the count at `Int.MIN_VALUE`, so later increments
                    // in the fold leave it far below any real element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            27 -> {
                val saver = target as WebStateSaver
                val scope = first as SaverScope
                val list = ArrayList<Any?>()
                // The saved map is flattened into alternating keys and values in iteration order.
                // For example, `{url=x, title=y}` becomes `[url, x, title, y]`.
                for (entry in (saver.invoke(scope, second) as Map<*, *>).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                list
            }
            28 -> {
                val observer = target as q0.y_2
                val changed = first as Set<*>
                second as q0.j_2
                // Pending notifications are accumulated without a lock. The first set is stored as
                // is, a second one turns it into a two-element list, and later ones are appended.
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    // For example, sets `s1`, then `s2`, then `s3` leave `[s1, s2, s3]` pending.
                    val updated: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + listOf(changed)
                        else -> g0.w_2.d("Unexpected notification")
                    }
                    // The store is retried only while the pending value is still `old`. If another
                    // thread changed it, the outer loop recomputes from the new value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // `observer.c()` is checked only after this thread's store succeeded,
                            // and a true result invokes `observer.a` with a new `Xb.d_2(25,
                            // observer)`.
                            if (observer.c()) {
                                observer.a.invoke(Xb.d_2(25, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            else -> {
                // This branch handles every index not listed above, not just the next number.
                val state = target as ProfileState
                val composer = first as Composer
                second as Int
                ProfileScreen(state, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
