/*
 * Dispatches one invoke call to one of thirty branches chosen by caseIndex. In every branch, data
 * and extra are the captured values and p1 is the call argument. Each branch casts these three to
 * the types it expects, so an index paired with mismatched values fails with ClassCastException
 * only when invoked, not when built. The branches place measured children, merge link styles, clip
 * a graphics layer to a text range, prepare HTTP and ws requests, cancel channel pairs, shut down
 * a recomposer, fill lazy lists, update dialog, details and permission state, and register
 * observers. Most return Unit; cases 10–12, 21, 22, 27, 28 and the fallback return a value.
 */
package app.callbacks

import account.AccountInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import actions.InputCallback
import carousel.CarouselComposables
import carousel.CarouselItemType
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.internal.bolts.Task
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.ScreenStack
import details.DetailsComposables
import details.DetailsUiState
import details.DetailsViewModel
import dialogs.DialogController
import effects.DisposeLambda
import g0.G1_2
import headers.HeaderContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.ByteReadChannel
import listkeys.IndexContentType
import lists.PaddingItemContent
import navigation.NavigateAction
import overview.OverviewComposables
import overview.OverviewListItem
import overview.OverviewSection
import overview.OverviewState
import overview.OverviewViewModel
import results.InputResult
import s5.ScreenModel
import sections.ItemContentType
import sections.StatusItem
import java.util.concurrent.CancellationException
import A0.h
import H.c
import H.d
import Q9.a
import Q9.d
import U9.c
import U9.d
import U9.e
import androidx.compose.ui.layout.q
import app.decode.a
import app.decode.b
import app.decode.d
import app.decode.h
import g0.b
import g0.d
import g0.g
import g0.getValue
import g0.j
import g0.setValue
import g0.t
import q1.a
import s5.getValue
import s5.h
import u.b
import u.d
import x.i

/**
 * caseIndex must agree with what data and extra hold; any index above 28 or below 0 falls into the
 * else branch, which expects an x.I0_2 and a Transition.
 */
class DispatchLambda(
    val data: Any?,
    val caseIndex: Int,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * The scope argument is dropped; only the range and linkState are kept, with caseIndex fixed
     * at 1, so invoke applies the link's merged style.
     */
    constructor(scope: N.W0_2, range: AnnotatedString.Range<LinkAnnotation>, linkState: N.k0_2) : this(range, 1, linkState)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val links = data as List<*>
            val node = extra as N.m0_2
            val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            // Each element of the returned list must be a Pair of a Placeable and an optional
            // lambda that yields an IntOffset; a null list places nothing.
            val placed = N.Y0_2.f(links, node.a)
            if (placed != null) {
                for (item in 0 until placed.size) {
                    val entry = placed[item] as Pair<*, *>
                    val measurable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    val offset = if (offsetProvider != null) {
                        (offsetProvider.invoke() as androidx.compose.ui.unit.IntOffset).a
                    } else {
                        // With no offset provider the child is placed at the packed value whose x
                        // and y are both zero.
                        0L
                    }
                    placementScope.q(measurable, offset)
                }
            }
            Unit
        }
        // Bits 1, 2 and 4 of interactionFlags enable the focused, hovered and pressed styles. Each
        // stage merges onto the previous one, so the later state's set values win. Example: flags
        // 5 with a base style gives base merged with focused, then unchanged through the hovered
        // stage, then merged with pressed. With flags 0, the base style alone is applied, or null
        // if the link has no styles.
        1 -> {
            val range = data as AnnotatedString.Range<LinkAnnotation>
            val interactionFlags = (extra as N.k0_2).b
            val annotator = p1 as N.w0_2
            val link = range.item
            val baseStyle = link.styles?.style
            var focusedStyle = if ((interactionFlags.intValue and 1) != 0) link.styles?.focusedStyle else null
            if (baseStyle != null) {
                focusedStyle = baseStyle.merge(focusedStyle)
            }
            var hoveredStyle = if ((interactionFlags.intValue and 2) != 0) link.styles?.hoveredStyle else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            val pressedStyle = if ((interactionFlags.intValue and 4) != 0) link.styles?.pressedStyle else null
            // When hoveredStyle is null the pressed style (possibly null) is used unmerged.
            val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
            annotator.replaceStyle(range, mergedStyle)
            Unit
        }
        // The layer is clipped only when the scope's text equals the text of the current layout;
        // otherwise no path is built and the layer keeps its shape and clip.
        2 -> {
            val scope = data as N.W0_2
            val range = extra as AnnotatedString.Range<LinkAnnotation>
            val layer = p1 as GraphicsLayerScope
            val text = scope.b
            val layoutState: State<*> = scope.a
            val layoutText = (layoutState.getValue() as app.decode.Q_2?)?.a?.a
            var path: Path? = null
            if (text == layoutText) {
                val currentLayout = layoutState.getValue() as app.decode.Q_2?
                if (currentLayout != null) {
                    val paragraphs = currentLayout.b
                    // A null visible range, for example when the link lies outside the laid-out
                    // text, also leaves the layer unclipped.
                    val visibleRange = N.W0_2.c(range, currentLayout)
                    if (visibleRange != null) {
                        val end = visibleRange.end
                        val start = visibleRange.start
                        val rangePath = currentLayout.h(start, end)
                        path = rangePath
                        val firstBox = currentLayout.b(start)
                        val lastIndex = end - 1
                        val lastBox = currentLayout.b(lastIndex)
                        // The x offset is the smaller a value of the first and last boxes only
                        // when paragraphs.d gives the same value for both ends; otherwise it is 0.
                        val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) Math.min(lastBox.a, firstBox.a) else 0.0f
                        val top = firstBox.b
                        // top goes into the low 32 bits and left into the high 32 bits. Example:
                        // left 12.0 and top 30.0 shift the path by -12 and -30, so the range's
                        // start lands at the layer origin.
                        val packedOffset = (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or
                            (java.lang.Float.floatToRawIntBits(left).toLong() shl 32)
                        // translate by the negated offset (sign bits of both packed floats flipped)
                        rangePath.h(packedOffset xor 0x8000000080000000UL.toLong())
                    }
                }
            }
            // Shape and clip are set together, so a layer is never clipped without the range's
            // shape.
            val shape = if (path != null) N.V0_2(path) else null
            if (shape != null) {
                layer.shape = shape
                layer.clip = true
            }
            Unit
        }
        // Fixed entries carry a ready IntOffset, while link entries compute theirs lazily or fall
        // back to zero. Placing fixed entries first means link children at equal zIndex are drawn
        // above them. Either list may be null and is then skipped.
        3 -> {
            val fixedPlaceables = data as List<*>?
            val linkPlaceables = extra as List<*>?
            val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
            if (fixedPlaceables != null) {
                for (item in 0 until fixedPlaceables.size) {
                    val entry = fixedPlaceables[item] as Pair<*, *>
                    placementScope.q(
                        entry.first as androidx.compose.ui.layout.Placeable,
                        (entry.second as androidx.compose.ui.unit.IntOffset).a,
                    )
                }
            }
            if (linkPlaceables != null) {
                for (item in 0 until linkPlaceables.size) {
                    val entry = linkPlaceables[item] as Pair<*, *>
                    val measurable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    val offset = if (offsetProvider != null) {
                        (offsetProvider.invoke() as androidx.compose.ui.unit.IntOffset).a
                    } else {
                        0L
                    }
                    placementScope.q(measurable, offset)
                }
            }
            Unit
        }
        // The protocol is set and the URL string applied before requestBlock runs, so anything the
        // block sets on the request overrides the parsed URL.
        4 -> {
            val urlString = data as String
            val requestBlock = extra as HttpRequestBuilder.() -> Unit
            val request = p1 as Q9.d_2
            val url = request.a
            url.d = U9.M_2.e
            url.e(url.c)
            U9.K_2.b(url, urlString)
            requestBlock.invoke(request)
            Unit
        }
        // Sets the target URL, switches the protocol to the one named "ws", then runs the wrapped
        // DispatchLambda so its request setup applies last.
        5 -> {
            val targetUrl = data as U9.y_2
            val requestBlock = extra as DispatchLambda
            val request = p1 as Q9.d_2
            request.d(targetUrl)
            request.a.d = U9.L_2.a("ws")
            requestBlock.invoke(request)
            Unit
        }
        // onDismiss always runs first. The handle is closed when no shouldClose check is given or
        // the check returns true; a non-Boolean result throws.
        6 -> {
            val onDismiss = data as () -> Any?
            val shouldClose = extra as (() -> Any?)?
            val handle = p1 as AutoCloseable
            onDismiss.invoke()
            if (shouldClose == null || shouldClose.invoke() as Boolean) {
                handle.close()
            }
            Unit
        }
        // A null cause leaves both channels open; any non-null cause cancels both with the same
        // Throwable.
        7 -> {
            val source = data as ByteReadChannel
            val target = extra as ByteReadChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                source.cancel(cause)
                target.cancel(cause)
            }
            Unit
        }
        // Same behaviour as case 7: both channels are cancelled together only on a non-null cause.
        8 -> {
            val source = data as ByteReadChannel
            val target = extra as ByteReadChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                source.cancel(cause)
                target.cancel(cause)
            }
            Unit
        }
        // Each call stores a fresh F.D_2 of the base and added insets into holder.b, replacing the
        // previous value.
        9 -> {
            val holder = data as d0.p_2
            val base = extra as WindowInsets
            val added = p1 as WindowInsets
            holder.b.setValue(F.D_2(base, added))
            Unit
        }
        // Cases 10 to 12 forward to static helpers and return whatever those helpers return.
        10 -> ReactHostImpl.S(
            data as ReactHostImpl,
            extra as String,
            p1 as Task<*>,
        )
        11 -> ReactHostImpl.q(
            data as ReactHostImpl,
            extra as JSBundleLoader,
            p1 as ReactInstance,
        )
        12 -> ScreenStack.j(
            data as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
            extra as ScreenStack,
            p1 as ScreenFragmentWrapper,
        )
        // The composition receives p1 before the optional observer, and a null observer is
        // skipped.
        13 -> {
            val composition = data as g0.B_2
            val observer = extra as u.V_2?
            composition.A(p1)
            observer?.d(p1)
            Unit
        }
        // Everything runs under recomposer.b, so the stored cause and the ShutDown state change
        // together. A CancellationException cause is dropped. Only a different failure is passed
        // with closeCause to Ia.f_2.a; for example, an IllegalStateException cause with a non-null
        // closeCause is passed on, while a CancellationException is not.
        14 -> {
            val recomposer = data as androidx.compose.runtime.Recomposer
            var closeCause = extra as Throwable?
            var cause = p1 as Throwable?
            synchronized(recomposer.b) {
                if (closeCause != null && cause != null) {
                    if (cause is CancellationException) {
                        cause = null
                    }
                    if (cause != null) {
                        Ia.f_2.a(closeCause, cause)
                    }
                }
                recomposer.d = closeCause
                recomposer.t.j(null, Recomposer.State.ShutDown)
            }
            Unit
        }
        // The caller's content is wrapped between two PaddingItemContent items built from the same
        // padding, the first with 0 and the last with 1.
        15 -> {
            val content = data as (Any?) -> Any?
            val padding = extra as PaddingValues
            val listScope = p1 as H.h_2
            listScope.c(o0.c_2(PaddingItemContent(padding, 0), true, -1135990523))
            content.invoke(listScope)
            listScope.c(o0.c_2(PaddingItemContent(padding, 1), true, 1860037308))
            Unit
        }
        // The callback gets the entered text before the dialog is hidden.
        16 -> {
            val callback = data as InputCallback
            val controller = extra as DialogController
            callback.invoke(p1 as String)
            val visible = controller.visible
            // compare-and-set loop that resets the visibility flag
            do {
                val current = visible.getValue()
            } while (!visible.h(current, false))
            Unit
        }
        // Same as case 16 but with a plain function callback in place of an InputCallback.
        17 -> {
            val callback = data as (Any?) -> Any?
            val controller = extra as DialogController
            callback.invoke(p1 as String)
            val visible = controller.visible
            do {
                val current = visible.getValue()
            } while (!visible.h(current, false))
            Unit
        }
        // A null result or a null text does nothing; otherwise the text goes to the controller
        // with an InputCallback bound to the screen model.
        18 -> {
            val controller = data as DialogController
            val screenModel = extra as ScreenModel
            val result = p1 as InputResult?
            if (result != null) {
                val text = result.text
                if (text != null) {
                    controller.handleInput(text, InputCallback(screenModel, 3))
                }
            }
            Unit
        }
        // Removes any pending post of block from handlerContext.a, so the block does not run after
        // this call.
        19 -> {
            val handlerContext = data as kb.d_2
            val block = extra as Runnable
            handlerContext.a.removeCallbacks(block)
            Unit
        }
        // The stored status is refreshed from permissionState.a() before onResult runs, so the
        // callback sees the updated status.
        20 -> {
            val permissionState = data as l6.a_2
            val onResult = extra as (Any?) -> Any?
            val granted = p1 as Boolean
            val status = permissionState.a()
            permissionState.c.setValue(status)
            onResult.invoke(granted)
            Unit
        }
        // Keeps the launcher on the permission state and returns DisposeLambda(12,
        // permissionState) instead of Unit.
        21 -> {
            val permissionState = data as l6.a_2
            val launcher = extra as ActivityResultLauncher<*>
            permissionState.d = launcher
            DisposeLambda(12, permissionState)
        }
        // Registers the observer now and returns the F.J0_2 value built from the lifecycle and
        // observer.
        22 -> {
            val lifecycle = data as androidx.lifecycle.Lifecycle
            val observer = extra as androidx.lifecycle.LifecycleObserver
            lifecycle.addObserver(observer)
            F.J0_2(lifecycle, 7, observer)
        }
        // The item list is read once when the list content is built: a leading section, then one
        // row per item, then a second section, a status item and the footer. Null items fall back
        // to Ja.G_2.a, and a count of 0 adds no rows.
        23 -> {
            val viewModel = data as OverviewViewModel
            val state = extra as g0.n0_2
            val listScope = p1 as H.h_2
            listScope.c(o0.c_2(OverviewSection(viewModel, state, 0), true, -210737632))
            val items = (state.getValue() as OverviewState).items ?: Ja.G_2.a
            val count = items.size
            val contentType = IndexContentType(4, items)
            val itemContent = OverviewListItem(items, state, 0)
            listScope.d(count, null, contentType, o0.c_2(itemContent, true, 2039820996))
            listScope.c(o0.c_2(OverviewSection(viewModel, state, 1), true, 262790473))
            listScope.c(o0.c_2(StatusItem(1, state), true, 1445023208))
            listScope.c(OverviewComposables.footer)
            Unit
        }
        // Adds the carousel header, then one row per entry; the entries list is captured, not read
        // from state.
        24 -> {
            val entries = data as List<*>
            val state = extra as g0.n0_2
            val rowScope = p1 as H.h_2
            rowScope.c(CarouselComposables.header)
            val itemType = CarouselItemType
            val count = entries.size
            val contentType = ItemContentType(itemType, entries, 3)
            val itemContent = OverviewListItem(entries, state, 1)
            rowScope.d(count, null, contentType, o0.c_2(itemContent, true, 802480018))
            Unit
        }
        // Header, header item and body item appear only when the label is non-null and
        // gb.B_2.B(label) is false. A null account, a null label or a label for which that check
        // is true shows only the empty item.
        25 -> {
            val infoState = data as G1_2
            val headerState = extra as G1_2
            val listScope = p1 as H.h_2
            val info = infoState.getValue() as AccountInfo?
            val label = info?.label
            if (label != null && !gb.B_2.B(label)) {
                listScope.c(o0.c_2(HeaderContent(headerState, 1), true, 1789582701))
                listScope.c(DetailsComposables.headerItem)
                listScope.c(DetailsComposables.bodyItem)
            } else {
                listScope.c(DetailsComposables.emptyItem)
            }
            Unit
        }
        // The retry loop writes a DetailsUiState with false and the message, retrying if the value
        // changed meanwhile. onDone runs only when message is null; a non-null message stays in
        // the state and no navigation happens.
        26 -> {
            val viewModel = data as DetailsViewModel
            val onDone = extra as NavigateAction
            val message = p1 as String?
            val uiState = viewModel.uiState
            do {
                val current = uiState.getValue()
            } while (!uiState.h(current, DetailsUiState(false, message)))
            if (message == null) {
                onDone.invoke()
            }
            Unit
        }
        // Records the interaction and sets the flag to true, then returns the F.J0_2 value built
        // from the interactions and the interaction.
        27 -> {
            val interactions = data as x.L_2
            val interaction = extra as Interaction
            interactions.a.b(interaction)
            interactions.b.setValue(true)
            F.J0_2(interactions, 9, interaction)
        }
        // UNDISPATCHED starts the x.G0_2 block in the calling thread until its first suspension,
        // before this branch returns a new x.H0_2.
        28 -> {
            val coroutineScope = data as kotlinx.coroutines.CoroutineScope
            val target = extra as x.I0_2
            coroutine.E_2.A(coroutineScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, x.G0_2(target, null), 1)
            x.H0_2()
        }
        else -> {
            // Adds the transition to target.i and returns the F.J0_2 value built from them.
            val target = data as x.I0_2
            val entry = extra as Transition<*>
            target.i.add(entry)
            F.J0_2(target, 12, entry)
        }
    }
}
