/*
 * Packs many unrelated three-argument bodies into one class, chosen by kind in invoke. Each body
 * reads its own captured value and uses p1, p2 and p3 in its own way. Most kinds are composable
 * content: p2 is the composer and p3 a changed bitmask, and the body either emits UI or calls
 * skipToGroupEnd. The other kinds handle a pointer start event, measure a child against a minimum
 * size, apply a text selection change, forward an error, or release a mutex or semaphore. Nothing
 * is kept between calls except captured.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.adapters

import banners.BannerModel
import cards.CardInfo
import effects.ModifierEffects
import errors.ErrorHandler
import androidx.compose.ui.text.font.FontWeight
import foundation.Arrangements
import foundation.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import foundation.PlaceBlock
import foundation.RowPolicies
import foundation.Spacers
import geometry.Offset
import androidx.compose.ui.layout.a_5
import androidx.compose.ui.layout.b
import images.ImageViews
import androidx.compose.ui.layout.Measurable
import lambdas.ComposableBlock
import androidx.compose.foundation.lazy.LazyItemScope
import lists.ListViews
import locks.LockWaiter
import locks.MutexLock
import locks.SemaphoreLock
import material.Texts
import material.emphasis
import material.Theme
import missions.MissionState
import node.NodeSetters
import pictures.RemoteImages
import androidx.compose.ui.input.pointer.PointerInputChange
import profiles.ProfileEntry
import promo.PromoBannerContent
import androidx.compose.runtime.Composer
import g0.ComposerImpl
import g0.end
import g0.shouldExecute
import runtime.currentLocalMap
import runtime.KeyHashes
import selection.SelectionChange
import network.task.models.NotifierStatus
import status.StatusDetails
import textfield.HandleState
import textfield.MinSizeState
import textinput.TextValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uikit.Clips
import androidx.compose.ui.unit.Constraints
import uikit.copy
import uikit.maxHeight
import uikit.maxWidth
import uikit.minHeight
import uikit.minWidth
import uikit.value
import uikit.Modifiers
import app.webview.WebScreenState

/**
 * Compose block. Kind selects the body; captured holds the values the body uses.
 */
class ComposeBlock(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Ignores waiter and captures only mutex, which gives the kind 12 body that clears the owner
     * and unlocks it.
     */
    constructor(mutex: MutexLock, waiter: LockWaiter) : this(12, mutex)

    /**
     * Each cast of captured or p1 to p3 throws ClassCastException when a caller passes values that
     * do not fit the kind. Nullable casts accept null, and the later !! uses throw on it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            // p1 is ignored. The pointer change's position is wrapped in an Offset and passed to
            // the captured start callback, and that callback's result is dropped.
            0 -> {
                val onStart = captured as (Any?) -> Any?
                val change = p2 as PointerInputChange
                onStart(Offset(change.position))
                return Unit
            }
            1 -> {
                val details = captured as StatusDetails?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // The second argument to shouldExecute is false only when changed has bit 16 set
                // and bit 0 clear. For example, changed=16 gives false, while 0, 1 or 17 give
                // true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    val horizontal = 16f
                    // The modifier chain starts from Modifier and uses the horizontal 16f and
                    // vertical 8f values. It is then clipped to the theme's cardShape and passed
                    // through ModifierEffects.decorate before a_2.k uses the same two values
                    // again.
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, horizontal, 0f, 2)
                    val vertical = 8f
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(padded, 0f, 0f, 0f, vertical, 7), 1f
                    )
                    val outer = androidx.compose.foundation.layout.a_2.k(
                        ModifierEffects.decorate(composer, Clips.clip(fillWidth, Theme.shapes(composer).cardShape)),
                        horizontal,
                        vertical,
                    )
                    // Everything the node needs is gathered before startReusableNode: a
                    // top-arranged, start-aligned column policy, the compound key hash, the
                    // current local map and the materialized outer modifier.
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, outer)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    // A new node is created from nodeFactory only while inserting. On
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier. All of them come after the create-or-reuse step, so they target
                    // the current node.
                    android.support.v4.media.session.a_2.P(composer, policy, NodeSetters.setMeasurePolicy)
                    android.support.v4.media.session.a_2.P(composer, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is applied only for a new node or when the remembered value
                    // differs from it, so an unchanged keyHash causes no update across
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composer, materialized, NodeSetters.setModifier)
                    // The single child passes details?.text and the theme's secondaryText color to
                    // a_2.j. A null details gives a null text argument.
                    android.support.v4.media.session.a_2.j(
                        details?.text, null, Theme.colors(composer).secondaryText, 0L,
                        null, null, null, false, null, composer, 0, 506
                    )
                    // Closes the node opened by startReusableNode. The two calls must pair, or the
                    // composer's groups stop matching.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val status = captured as NotifierStatus?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Only the coins value of status reaches the banner, and a null status passes
                    // null.
                    PromoBannerContent(status?.coins, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = captured as WebScreenState?
                val padding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // When the bits under mask 6 are unset, the composer is asked whether padding
                // changed: it sets 4 if padding changed and 2 if not. For example, changed=0
                // becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The second argument is false only when changed and 0x13 equals 18. So changed=18
                // gives false, and 20, where padding changed, gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The padding from p1 becomes a modifier through a_2.i, and state may be null.
                    ImageViews.display(
                        state, androidx.compose.foundation.layout.a_2.i(Modifier, padding),
                        false, null, null, null, composer, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val entry = captured as Map.Entry<*, *>?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // Same change tracking as kind 3, applied to the item scope instead of padding.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // entry!! throws when captured is null, and the key must be a String. Only the
                    // 0xe bits of changed are forwarded, so 21 becomes 4.
                    ListViews.header(itemScope, entry!!.key as String, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Measures with the minimum size coerced into the incoming constraints.
                val sizeState = captured as MinSizeState
                val scope = p1 as androidx.compose.ui.layout.k_2
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The upper 32 bits of minSize are clamped to the width bounds and the lower 32
                // bits to the height bounds. For example, an upper half of 100 against widths
                // 0..80 gives 80, and a lower half of 10 against heights 20..50 gives 20.
                val minSize = sizeState.minSize
                val value = constraints.value
                val placeable = measurable.measure(
                    Constraints.copy(
                        (minSize shr 32).toInt().coerceIn(Constraints.minWidth(value), Constraints.maxWidth(value)),
                        0,
                        (minSize and 0xffffffffL).toInt()
                            .coerceIn(Constraints.minHeight(value), Constraints.maxHeight(value)),
                        0,
                        10,
                        value,
                    )
                )
                // The result is built from the scope, the placeable's a_5 and b members, and
                // PlaceBlock(placeable, 6) as the placement block.
                return androidx.compose.ui.layout.k_2.S(scope, placeable.a_5, placeable.b, PlaceBlock(placeable, 6))
            }
            6 -> {
                val banner = captured as BannerModel?
                val composer = p2 as Composer
                // Unlike the other composable kinds, this one never checks changed and never
                // skips. It calls the banner on every invocation, and the model may be null.
                ListViews.banner(banner, composer, 0)
                return Unit
            }
            7 -> {
                // Applies a selection change; returns whether it was accepted.
                val selection = captured as SelectionChange
                var start = p1 as Int
                var end = p2 as Int
                val relativeToOriginal = p3 as Boolean
                // When the offsets are not relative to the original text, both are mapped back
                // through offsetMapping first. The comparisons and the new value then use original
                // offsets.
                if (!relativeToOriginal) {
                    start = selection.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = selection.offsetMapping.transformedToOriginal(end)
                }
                var accepted = true
                if (selection.enabled) {
                    // current packs the selection start in its upper 32 bits and the end in its
                    // lower 32. A request equal to current is rejected with no other effect.
                    val current = selection.value.selection
                    if (start != (current shr 32).toInt() || end != (current and 0xffffffffL).toInt()) {
                        // Both offsets must lie within 0 to the text length, in either order. With
                        // a 5-character text, (4, 2) is accepted, while (2, 7) hides the toolbar,
                        // clears the handles and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selection.value.text.text.length) {
                            // A non-empty range given in transformed offsets enters selection
                            // mode. A collapsed range, or original-relative offsets, instead hide
                            // the toolbar and clear the handles.
                            if (!relativeToOriginal && start != end) {
                                selection.manager.enterSelection(true)
                            } else {
                                val manager = selection.manager
                                manager.showToolbar(false)
                                manager.setHandleState(HandleState.None)
                            }
                            // The new value keeps the current text and replaces only the
                            // selection, which a_2.i builds from start and end. accepted stays
                            // true on this path.
                            selection.fieldState.onValueChange.invoke(
                                TextValue(
                                    selection.value.text,
                                    android.support.v4.media.session.a_2.i(start, end),
                                    null,
                                )
                            )
                        } else {
                            val manager = selection.manager
                            manager.showToolbar(false)
                            manager.setHandleState(HandleState.None)
                            accepted = false
                        }
                    } else {
                        accepted = false
                    }
                } else {
                    // A disabled selection is rejected before any offset check, and nothing else
                    // happens.
                    accepted = false
                }
                return accepted
            }
            8 -> {
                val card = captured as CardInfo?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    val padded = androidx.compose.foundation.layout.a_2.j(modifier, 8f)
                    val verticalAlignment = Alignment.CenterVertically
                    // A start-arranged, vertically centered row is emitted with the same
                    // create-or-reuse and setter sequence as kind 1. The nested column below
                    // repeats that sequence with the factory and setters fetched here.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = Modifiers.materialize(composer, padded)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    android.support.v4.media.session.a_2.P(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    android.support.v4.media.session.a_2.P(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    android.support.v4.media.session.a_2.P(composer, rowModifier, setModifier)
                    // The row's children come in order: a remote image from card?.imageUrl, a
                    // spacer, then a column holding the title and subtitle.
                    RemoteImages.image(
                        card?.imageUrl, androidx.compose.foundation.layout.c_2.k(modifier, 48f), 0L, composer, 48, 12
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = Modifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    android.support.v4.media.session.a_2.P(composer, columnPolicy, setMeasurePolicy)
                    android.support.v4.media.session.a_2.P(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    android.support.v4.media.session.a_2.P(composer, columnModifier, setModifier)
                    // A null card or title gives an empty string. The title uses the emphasis
                    // weight and titleStyle, while the subtitle uses bodyStyle.
                    val title = card?.title
                    Texts.text(
                        title ?: "", com.google.android.gms.internal.measurement.x2_2.B(modifier), 0L, 0L,
                        FontWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).titleStyle,
                        composer, 1572864, 0, 131004
                    )
                    val subtitle = card?.subtitle
                    Texts.text(
                        subtitle ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).bodyStyle, composer, 0, 0, 131070
                    )
                    // The first end closes the column and the second closes the row, undoing the
                    // two startReusableNode calls in reverse order.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val content = captured as ComposableBlock?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // content!! throws when captured is null, but only when the skip check lets
                    // the body run.
                    content!!.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val handler = captured as ErrorHandler
                // The throwable may be null and is handed to the handler unchanged. p2 and p3 are
                // ignored.
                val error = p1 as Throwable?
                handler.invoke(error)
                return Unit
            }
            11 -> {
                val profile = captured as ProfileEntry?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A null profile passes a null URL to the image.
                    RemoteImages.image(profile?.imageUrl, null, 0L, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val mutex = captured as MutexLock?
                MutexLock.ownerUpdater.set(mutex, null)
                mutex!!.unlock(null)
                return Unit
            }
            13 -> {
                val semaphore = captured as SemaphoreLock
                // p1 to p3 are ignored. Each invocation calls release once.
                semaphore.release()
                return Unit
            }
            else -> {
                // Every kind not matched above, including out-of-range values, lands here and
                // treats captured as a MissionState.
                val mission = captured as MissionState?
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    RemoteImages.image(mission?.imageUrl, null, 0L, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
