/*
 * Implements one three-argument callable whose behaviour is picked by `kind`, with the two
 * captured values cast to a different type in each branch. Most branches emit Compose UI through
 * the composer passed as the second argument. They cover a pager over a background image, a
 * filtered item list, a mission top bar, a loading spinner, a detail card, a toolbar icon button,
 * a task card, and a React Native fragment host. Three branches build no UI: drag handling that
 * feeds a channel, a pager snap-bound chooser that returns a Float, and a span styler. Composable
 * branches open layout nodes and replace groups and must close each one in reverse order of
 * opening.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.adapters

import actions.NavAction
import actions.StateAction
import actions.ValueAction
import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import android.text.Spannable
import android.view.View
import base.UnitMarker
import buttons.Buttons
import buttons.Surfaces
import cards.CardKit
import channels.Channels
import com.jalratro.hall.ui.MainActivity
import com.facebook.react.ReactFragment
import com.google.android.gms.internal.measurement.x2_2
import composables.ComposableLambdas
import coroutines.Launcher
import corners.RoundShapes
import details.DetailModel
import di.ScopeLocals
import filters.FilterState
import flows.FlowStates
import androidx.compose.ui.text.font.FontStyle as Slant
import textui.Synthesis
import androidx.compose.ui.text.font.FontWeight as Weight
import androidx.compose.ui.geometry.Offset
import geometry.add
import geometry.packed
import g0.shouldExecute
import runtime.changedBoolean
import runtime.changedInt
import runtime.currentLocals
import runtime.endGroup
import runtime.startNode
import layout.align
import layout.weight
import pager.layoutInfo
import pager.pageSpan
import pager.toPx
import hosting.HostViewModel
import icons.AppIcons
import icons.IconSet
import lambdas.Lambda0
import lambdas.Lambda3
import layout.AligningScope
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.FlowLayouts
import layout.LayoutHelpers
import layout.RowPolicies
import layout.RowScopeObject
import lists.ItemLists
import locals.ActivityLocal
import material.CardLift
import material.CardStyles
import material.IconViews
import material.Texts
import material.Theme
import missions.MissionLoadEffect
import missions.MissionUiState
import missions.MissionViewModel
import models.AccountPayload
import models.ListPayload
import navigation.Navigator
import node.NodeOps
import pager.PagerModel
import pager.PagerThresholds
import pagerui.PageContent
import pagerview.Pagers
import platform.Clipping
import platform.Images
import androidx.compose.ui.unit.LayoutDirection
import platform.Materialize
import androidx.compose.ui.input.pointer.PointerInputChange
import prompts.PromptDetail
import rnhost.FragmentAttacher
import runtime.ActiveComposer
import runtime.ComposerCompanion
import runtime.ComposerHelpers
import runtime.ComposerScope
import runtime.Effects
import runtime.MutableStateValue
import runtime.StateValue
import scaling.ContentScales
import shapes.BasicShapes
import snapping.FlingDefaults
import snapping.SnapDirection
import androidx.compose.ui.text.SpanStyle
import system.ClipboardAccess
import tasks.TaskItem
import tasks.avatarUrl
import tasks.badgeUrl
import tasks.goal
import tasks.progress
import tasks.progressIconUrl
import tasks.rewardIconUrl
import tasks.status
import app.home.serializers.reward
import app.home.serializers.title
import text.TextJoin
import textspans.TypefaceSpanWrapper
import textui.ChipRow
import textui.FontLoader
import textui.JoinAction
import tokens.ElevationLevels
import toolbar.IconButtons
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import vectors.VectorPainters
import androidx.compose.ui.input.pointer.util.VelocityTracker
import widgets.Widgets

/**
 * A single class serves every `kind`, so `firstCapture` and `secondCapture` have no fixed type.
 * Each branch casts them itself, and a `kind` paired with captures of the wrong type fails with a
 * ClassCastException at the cast. `kind` values other than 0 to 10 fall through to the React
 * Native host branch.
 */
class ScreenContentLambda(
  @JvmField val firstCapture: Any?,
  @JvmField val kind: Int,
  @JvmField val secondCapture: Any?,
) : Lambda3 {

  // Full-size background image with a horizontal pager laid over it inside the scaffold padding
  private fun renderPaddedContent(
    paddingValues: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    // The pager model is used twice: once to drive the pager and once as a capture of PageContent,
    // so both read the same pager state.
    val pagerModel = firstCapture as PagerModel
    val navigator = secondCapture as Navigator
    val padding = paddingValues as PaddingValues
    val activeComposer = composer as ComposerScope
    // Bits 1–2 of `flags` (mask 6) record whether `padding` is known to have changed. When neither
    // bit is set, the composer is asked and the code sets 4 for changed or 2 for unchanged.
    var flags = changed as Int
    if ((flags and 6) == 0) {
      flags = flags or (if (activeComposer.changed(padding)) 4 else 2)
    }
    // `shouldRun` is false only when the masked bits equal 18: bit 16 set, bit 2 set and bit 1
    // clear. For example, a call with flags 16 and unchanged padding becomes 18, so `shouldRun` is
    // false. Flags 0 with unchanged padding becomes 2, and 2 and 0x13 is 2, so the body runs.
    val shouldRun = (flags and 0x13) != 18
    val skipBit = flags and 1
    // When this returns false, `skipToGroupEnd` reuses the previous output instead of emitting
    // children. Every branch of the if must leave the group structure balanced.
    if (activeComposer.shouldExecute(skipBit, shouldRun)) {
      val empty = Modifier
      val fullSize = androidx.compose.foundation.layout.c_2.d(empty, 1.0f)
      val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
      val keyHash = activeComposer.compoundKeyHash.hashCode()
      val locals = activeComposer.currentLocals()
      val materialized = Materialize.materialize(activeComposer, fullSize)
      val constructor = NodeOps.Constructor
      // This starts a layout node, creating it on first insertion and reusing the existing node on
      // recomposition. Every `startNode` here is matched by an `endGroup(true)` below, so adding a
      // child node means adding its matching end.
      activeComposer.startNode()
      if (activeComposer.inserting) {
        activeComposer.createNode(constructor)
      } else {
        activeComposer.useNode()
      }
      android.support.v4.media.session.a_2.P(activeComposer, boxPolicy, NodeOps.SetMeasurePolicy)
      android.support.v4.media.session.a_2.P(activeComposer, locals, NodeOps.SetLocals)
      val setKeyHash = NodeOps.SetKeyHash
      // The key-hash setter runs only when the node is new or the remembered hash differs, so an
      // unchanged hash costs nothing on recomposition.
      if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
        ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
      }
      android.support.v4.media.session.a_2.P(activeComposer, materialized, NodeOps.SetModifier)
      // The background is emitted before the pager inside the same centered box, so the pager is
      // the later child and is drawn on top of the image.
      val backgroundPainter =
        VectorPainters.rememberPainter(AppIcons.backgroundImage.value, activeComposer, 0)
      val backgroundModifier = androidx.compose.foundation.layout.c_2.d(empty, 1.0f)
      Images.image(backgroundPainter, backgroundModifier, null, ContentScales.Crop, 0.0f, activeComposer, 25008, 104)
      // Only the pager's modifier receives the scaffold padding; the background image keeps the
      // unpadded modifier. The page content lambda is remembered under a fixed key, so the same
      // PageContent instance is reused across recompositions.
      Pagers.horizontalPager(
        pagerModel, androidx.compose.foundation.layout.a_2.i(empty, padding), null, null, 0.0f, null, null, false,
        null, null, null, ComposableLambdas.remember(82875958, PageContent(pagerModel, 1, navigator), activeComposer),
        activeComposer, 100663296, 16124,
      )
      // This closes the box node opened above. Without it, the composer's group stack would be
      // left unbalanced for the caller.
      activeComposer.endGroup(true)
    } else {
      activeComposer.skipToGroupEnd()
    }
    return UnitMarker.INSTANCE
  }

  // List item showing the loaded entries with the current filter selection
  private fun renderItemList(
    item: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    // Both captures are state holders. Reading their `.value` during composition ties this list to
    // later changes of either state.
    val selectionState = firstCapture as MutableStateValue
    val listState: StateValue = secondCapture as MutableStateValue
    val activeComposer = composer as ComposerScope
    val flags = changed as Int
    // With mask 0x11, the body is skippable only when bit 16 is set and bit 1 is clear. For
    // example, flags 16 gives 16, a candidate to skip, while flags 17 gives 16+1 and forces a run.
    val shouldRun = (flags and 0x11) != 16
    val skipBit = flags and 1
    if (activeComposer.shouldExecute(skipBit, shouldRun)) {
      // When the list state holds no payload, `items` is null and passes through to `itemList`
      // unchanged. `selection` is likewise null when no filter is stored.
      val payload = listState.value as ListPayload?
      val items = payload?.items
      val selection = selectionState.value as FilterState?
      val stateChanged = activeComposer.changed(selectionState)
      // The selection callback is cached in the composer slot and rebuilt only when
      // `selectionState` reports changed, or on the first pass when the slot is still Empty. This
      // keeps the same callback instance across recompositions.
      var onSelect = activeComposer.rememberedValue()
      if (stateChanged || onSelect === ComposerCompanion.Empty) {
        onSelect = StateAction(21, selectionState)
        activeComposer.updateRememberedValue(onSelect)
      }
      @Suppress("UNCHECKED_CAST")
      ItemLists.itemList(items, selection, onSelect as Function1<Any?, Any?>, activeComposer, 0)
    } else {
      activeComposer.skipToGroupEnd()
    }
    return UnitMarker.INSTANCE
  }

  /**
   * Dispatches on `kind`. Every branch returns UnitMarker.INSTANCE, except kind 2, which returns
   * the chosen Float bound. Kinds 9 and 10 delegate to the private helpers above.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
    when (kind) {
      0 -> {
        // Drag handling: starts the event channel once, records velocity and queues the moved position
        val dragNode = firstCapture as DragNode
        val tracker = secondCapture as VelocityTracker
        val downChange = p1 as PointerInputChange
        val dragChange = p2 as PointerInputChange
        val dragAmount = p3 as Offset
        // `pendingTime` is cleared on every call, before the `canDrag` check, so it is reset even
        // when the drag is rejected.
        dragNode.pendingTime = 0L
        // `canDrag` is evaluated against the down change, not the current move. A rejected gesture
        // records no velocity and queues nothing.
        if (dragNode.canDrag.invoke(downChange)) {
          if (!dragNode.dragging) {
            // The channel is created lazily the first time a drag starts and then kept, because it
            // is only created while `events` is null. Its capacity argument is Int.MAX_VALUE.
            if (dragNode.events == null) {
              dragNode.events = Channels.create(Int.MAX_VALUE, 6, null)
            }
            dragNode.dragging = true
            // A collector coroutine is launched only on the transition into `dragging`, so later
            // move events in the same drag reuse it instead of launching another.
            Launcher.launch(dragNode.coroutineScope, null, null, DragCollector(dragNode, null), 3)
          }
          android.support.v4.media.session.a_2.m(tracker, downChange, 0L)
          // The queued position is the current change's position plus the drag amount. For
          // example, position (100, 40) with amount (5, -2) queues (105, 38).
          val offset = Offset.add(dragChange.position, dragAmount.packed)
          val events = dragNode.events
          // `offer` is skipped if `events` is null, and its return value is ignored, so a refused
          // element is silently dropped.
          if (events != null) {
            events.offer(DragDelta(offset))
          }
        }
        UnitMarker.INSTANCE
      }
      1 -> {
        // Setup details with the prompt text and a copy button
        val detail = firstCapture as PromptDetail?
        val clipboard = secondCapture as ClipboardAccess
        // This branch ignores `p1` and the incoming change flags and always emits. It has no skip
        // path.
        val activeComposer = p2 as ComposerScope
        val empty = Modifier
        val top = Arrangements.Top
        val start = Alignment.Start
        // The outer column uses default top arrangement and start alignment. Its spacer, title and
        // panel are stacked in emission order.
        val columnPolicy = ColumnPolicies.column(top, start, activeComposer, 0)
        val keyHash = activeComposer.compoundKeyHash.hashCode()
        val locals = activeComposer.currentLocals()
        val materialized = Materialize.materialize(activeComposer, empty)
        val constructor = NodeOps.Constructor
        activeComposer.startNode()
        if (activeComposer.inserting) {
          activeComposer.createNode(constructor)
        } else {
          activeComposer.useNode()
        }
        val setPolicy = NodeOps.SetMeasurePolicy
        android.support.v4.media.session.a_2.P(activeComposer, columnPolicy, setPolicy)
        val setLocals = NodeOps.SetLocals
        android.support.v4.media.session.a_2.P(activeComposer, locals, setLocals)
        val setKeyHash = NodeOps.SetKeyHash
        if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
          ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.SetModifier
        android.support.v4.media.session.a_2.P(activeComposer, materialized, setModifier)
        val gap = 12f
        // The 12f gap is reused below as the panel's inner value. Changing it moves both the space
        // above the title and the panel setting.
        LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, gap))
        val sidePadding = 16f
        // The string key is passed as the first argument and the modifier uses the 16f side value.
        // The same 16f is applied to the panel below, so the title and panel share that value.
        val titleModifier = androidx.compose.foundation.layout.a_2.l(empty, sidePadding, 0.0f, 2)
        android.support.v4.media.session.a_2.j(
          "mission.ws_detail_setup_final", titleModifier, 0L, 0L, null, null,
          Theme.typography(activeComposer).titleStyle, false, null, activeComposer, 54, 444,
        )
        val smallGap = 8f
        LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, smallGap))
        // The modifier chain is built innermost first: side padding, then the width call, then
        // clipping to the medium shape, then the glass surface, and finally the outer call with
        // the 12f gap. Reordering it changes which region is clipped and painted.
        val panelModifier = androidx.compose.foundation.layout.a_2.j(
          Surfaces.glass(
            activeComposer,
            Clipping.clip(
              androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.l(empty, sidePadding, 0.0f, 2), 1.0f,
              ),
              Theme.shapes(activeComposer).medium,
            ),
          ),
          gap,
        )
        // The panel is a second column node nested inside the outer one. It reuses the same
        // constructor and setters and must be closed before the outer column.
        val panelPolicy = ColumnPolicies.column(top, start, activeComposer, 0)
        val panelKeyHash = activeComposer.compoundKeyHash.hashCode()
        val panelLocals = activeComposer.currentLocals()
        val panelMaterialized = Materialize.materialize(activeComposer, panelModifier)
        activeComposer.startNode()
        if (activeComposer.inserting) {
          activeComposer.createNode(constructor)
        } else {
          activeComposer.useNode()
        }
        android.support.v4.media.session.a_2.P(activeComposer, panelPolicy, setPolicy)
        android.support.v4.media.session.a_2.P(activeComposer, panelLocals, setLocals)
        if (activeComposer.inserting || activeComposer.rememberedValue() != panelKeyHash) {
          ComposerHelpers.updateKeyHash(panelKeyHash, activeComposer, panelKeyHash, setKeyHash)
        }
        android.support.v4.media.session.a_2.P(activeComposer, panelMaterialized, setModifier)
        // A missing detail and a detail without text both lead to a null `promptText`, and in
        // either case the panel stays empty.
        val promptText: String?
        if (detail != null) {
          promptText = detail.text
        } else {
          promptText = null
        }
        if (promptText == null) {
          // The two branches use different replace-group keys, so switching between text and no
          // text replaces the group instead of trying to reuse mismatched slots.
          activeComposer.startReplaceGroup(-713147641)
        } else {
          activeComposer.startReplaceGroup(-713147640)
          Texts.text(
            promptText, null, Theme.colors(activeComposer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, activeComposer, 0, 0, 262138,
          )
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, smallGap))
          // The copy action is rebuilt when the clipboard instance or the prompt text changes. An
          // old action therefore never copies stale text.
          val copyChanged = activeComposer.changedInstance(clipboard) or activeComposer.changed(promptText)
          var onCopy = activeComposer.rememberedValue()
          if (copyChanged || onCopy === ComposerCompanion.Empty) {
            onCopy = ValueAction(clipboard, 4, promptText)
            activeComposer.updateRememberedValue(onCopy)
          }
          Buttons.textButton("prompts.copy", null, false, false, null, onCopy as Lambda0, activeComposer, 6, 30)
        }
        // Closing order matters: first the replace group (false), then the panel node, then the
        // outer column node (both true).
        activeComposer.endGroup(false)
        activeComposer.endGroup(true)
        activeComposer.endGroup(true)
        UnitMarker.INSTANCE
      }
      2 -> {
        // Picks the pager's snapping bound from the fling velocity and the current page offset
        val pagerModel = firstCapture as PagerModel
        // Only in horizontal layout does `direction` affect the result. There, a non-Ltr direction
        // flips `forward` so the direction logic matches the visual direction in right-to-left
        // layout.
        val direction = secondCapture as LayoutDirection
        val velocity = p1 as Float
        val lowerBound = p2 as Float
        var upperBound = p3 as Float
        // `forward` is the pager's own reading of the fling velocity. It is used only by the
        // low-velocity branch below.
        var forward = android.support.v4.media.session.a_2.M(pagerModel, velocity)
        if (pagerModel.layoutInfo().orientation != Orientation.Vertical && direction != LayoutDirection.Ltr) {
          if (!forward) {
            forward = true
          } else {
            forward = false
          }
        }
        // `pageSize` is an Int. The zero check keeps the division from running when no page size
        // is available and treats the offset as 0.
        val pageSize = pagerModel.layoutInfo().pageSize
        val pageOffset: Float
        if (pageSize == 0) {
          pageOffset = 0.0f
        } else {
          pageOffset = android.support.v4.media.session.a_2.y(pagerModel) / pageSize
        }
        // `fraction` keeps the part after the decimal point, and its sign follows the offset
        // because `toInt` truncates toward zero. For example, 2.3 gives 0.3 and -1.7 gives -0.7.
        val fraction = pageOffset - pageOffset.toInt()
        val density = pagerModel.density
        val snapDirection: Int
        // A fling slower than the minimum velocity, converted to pixels with the pager's density,
        // counts as no direction (0). Otherwise the sign of the velocity picks Forward or
        // Backward.
        if (Math.abs(velocity) < density.toPx(FlingDefaults.minVelocity)) {
          snapDirection = 0
        } else if (velocity > 0.0f) {
          snapDirection = SnapDirection.Forward
        } else {
          snapDirection = SnapDirection.Backward
        }
        if (snapDirection == 0) {
          // At low velocity, past the midpoint (|fraction| greater than 0.5) the bound follows
          // `!forward`. Otherwise it follows `forward` once the offset reaches the positional
          // threshold; below that, the bound closer to zero is chosen. The threshold is
          // min(positional in px, span/2) / span: for example, 56 px with a 1000 px span gives
          // 0.056.
          if (
            if (Math.abs(fraction) > 0.5f) {
              !forward
            } else if (
              Math.abs(pageOffset) >=
              Math.abs(
                Math.min(pagerModel.density.toPx(PagerThresholds.positional), pagerModel.pageSpan() / 2.0f) /
                  pagerModel.pageSpan(),
              )
            ) {
              forward
            } else {
              Math.abs(lowerBound) < Math.abs(upperBound)
            }
          ) {
            // A true condition selects `lowerBound`; false keeps `upperBound`.
            upperBound = lowerBound
          }
        } else if (snapDirection != SnapDirection.Forward) {
          // For a fast fling, Backward returns `lowerBound`, Forward leaves `upperBound`
          // unchanged, and any other nonzero direction returns 0.
          if (snapDirection != SnapDirection.Backward) {
            upperBound = 0.0f
          } else {
            upperBound = lowerBound
          }
        }
        // The chosen bound is the branch's return value, which is why this branch does not return
        // UnitMarker.
        upperBound
      }
      3 -> {
        // Top bar: back button, coin balance and the centered title
        val navigator = firstCapture as Navigator
        val accountState = secondCapture as StateValue
        // Only `p2` and `p3` are used here; `p1` is ignored.
        val activeComposer = p2 as ComposerScope
        val flags = p3 as Int
        val shouldRun = (flags and 0x11) != 16
        if (activeComposer.shouldExecute(flags and 1, shouldRun)) {
          val empty = Modifier
          // The outer box is top-start aligned. The row fills it along one axis, and the title is
          // later placed in the box's center on top of the row.
          val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
          val keyHash = activeComposer.compoundKeyHash.hashCode()
          val locals = activeComposer.currentLocals()
          val materialized = Materialize.materialize(activeComposer, empty)
          val constructor = NodeOps.Constructor
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          val setPolicy = NodeOps.SetMeasurePolicy
          android.support.v4.media.session.a_2.P(activeComposer, boxPolicy, setPolicy)
          val setLocals = NodeOps.SetLocals
          android.support.v4.media.session.a_2.P(activeComposer, locals, setLocals)
          val setKeyHash = NodeOps.SetKeyHash
          if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
            ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
          }
          val setModifier = NodeOps.SetModifier
          android.support.v4.media.session.a_2.P(activeComposer, materialized, setModifier)
          // This box scope is used only for the title's `align` call, after the row has been
          // closed.
          val boxScope = androidx.compose.foundation.layout.b_2.a
          val rowModifier = androidx.compose.foundation.layout.c_2.e(empty, 1.0f)
          val centerVertically = Alignment.CenterVertically
          val rowPolicy = RowPolicies.row(Arrangements.Start, centerVertically, activeComposer, 48)
          val rowKeyHash = activeComposer.compoundKeyHash.hashCode()
          val rowLocals = activeComposer.currentLocals()
          val rowMaterialized = Materialize.materialize(activeComposer, rowModifier)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, rowPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, rowLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != rowKeyHash) {
            ComposerHelpers.updateKeyHash(rowKeyHash, activeComposer, rowKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, rowMaterialized, setModifier)
          // The row scope lets the spacer below take weight 1, pushing the coin icon and balance
          // to the row's far end, away from the back button.
          val rowScope = RowScopeObject.instance
          val barsPadded = LayoutHelpers.barsPadding(empty)
          val inset = 8f
          // The back target is padded and then clipped to a circle. The click modifier is applied
          // on top, so the clickable area is the clipped circle.
          val backModifier =
            Clipping.clip(androidx.compose.foundation.layout.a_2.j(barsPadded, inset), RoundShapes.Circle)
          // The back action is cached and rebuilt only when a different navigator instance
          // arrives, so the row's click modifier keeps a stable callback.
          val navigatorChanged = activeComposer.changedInstance(navigator)
          var onBack = activeComposer.rememberedValue()
          if (navigatorChanged || onBack === ComposerCompanion.Empty) {
            onBack = NavAction(navigator, 5)
            activeComposer.updateRememberedValue(onBack)
          }
          val clickableBack = androidx.compose.foundation.a_2.g(backModifier, false, null, onBack as Lambda0, 15)
          val center = Alignment.Center
          val backPolicy = BoxPolicies.boxPolicy(center, false)
          val backKeyHash = activeComposer.compoundKeyHash.hashCode()
          val backLocals = activeComposer.currentLocals()
          val backMaterialized = Materialize.materialize(activeComposer, clickableBack)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, backPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, backLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != backKeyHash) {
            ComposerHelpers.updateKeyHash(backKeyHash, activeComposer, backKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, backMaterialized, setModifier)
          IconViews.icon(
            VectorPainters.rememberPainter(AppIcons.backIcon(IconSet.Default.INSTANCE), activeComposer, 0), null,
            androidx.compose.foundation.layout.c_2.k(empty, 28f), 0L, activeComposer, 432, 8,
          )
          // This closes the back button's box. The row continues with the spacer, coin icon and
          // balance.
          activeComposer.endGroup(true)
          LayoutHelpers.spacer(activeComposer, rowScope.weight(empty, 1.0f))
          Widgets.assetIcon(
            "coin", androidx.compose.foundation.layout.c_2.k(empty, 24f), false, 0L, activeComposer, 54, 12,
          )
          // When no account payload or nested account is present, `balance` is null, and null is
          // passed on to the balance display as is.
          val account = accountState.value as AccountPayload?
          val balance: Float? = account?.account?.balance
          // The 8f `inset` is reused here as the trailing end value, mirroring the back button's
          // padding on the far side.
          android.support.v4.media.session.a_2.a(
            balance, androidx.compose.foundation.layout.a_2.m(empty, 0.0f, 0.0f, inset, 0.0f, 11), activeComposer, 48,
          )
          // This closes the row node. The title is emitted afterwards as a sibling inside the
          // outer box, so it overlays the row instead of taking row space.
          activeComposer.endGroup(true)
          val titleModifier = boxScope.align(empty, center)
          android.support.v4.media.session.a_2.j(
            "mission.ws_auto_title", titleModifier, 0L, 0L, Weight.SemiBold, null,
            Theme.typography(activeComposer).titleStyle, false, null, activeComposer, 24582, 428,
          )
          // This closes the outer box. Three node ends in total match the three `startNode` calls
          // in this branch.
          activeComposer.endGroup(true)
        } else {
          activeComposer.skipToGroupEnd()
        }
        UnitMarker.INSTANCE
      }
      4 -> {
        // While not finished, triggers loading once and shows a spinner while loading
        val viewModel = firstCapture as MissionViewModel
        val uiState: StateValue = secondCapture as MutableStateValue
        val activeComposer = p2 as ComposerScope
        val flags = p3 as Int
        val shouldRun = (flags and 0x11) != 16
        if (activeComposer.shouldExecute(flags and 1, shouldRun)) {
          // Once `finished` is true, nothing is emitted except an empty replace group. The load
          // effect and the spinner leave the composition together.
          if (!(uiState.value as MissionUiState).finished) {
            activeComposer.startReplaceGroup(-2011205766)
            // The effect key is a constant, so recomposition alone never restarts the load. It
            // runs when this group enters the composition, and again after `finished` goes false
            // once more.
            val effectKey = UnitMarker.INSTANCE
            val viewModelChanged = activeComposer.changedInstance(viewModel)
            var loadEffect = activeComposer.rememberedValue()
            if (viewModelChanged || loadEffect === ComposerCompanion.Empty) {
              loadEffect = MissionLoadEffect(viewModel, null)
              activeComposer.updateRememberedValue(loadEffect)
            }
            // The effect lambda is remembered per view-model instance. A new view model replaces
            // the lambda, but the constant key keeps it from restarting the effect.
            Effects.launched(activeComposer, effectKey, loadEffect as Function2<Any?, Any?, Any?>)
            val empty = Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.e(empty, 1.0f)
            val padded = androidx.compose.foundation.layout.a_2.j(fullWidth, 8f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = activeComposer.compoundKeyHash.hashCode()
            val locals = activeComposer.currentLocals()
            val materialized = Materialize.materialize(activeComposer, padded)
            val constructor = NodeOps.Constructor
            activeComposer.startNode()
            if (activeComposer.inserting) {
              activeComposer.createNode(constructor)
            } else {
              activeComposer.useNode()
            }
            android.support.v4.media.session.a_2.P(activeComposer, boxPolicy, NodeOps.SetMeasurePolicy)
            android.support.v4.media.session.a_2.P(activeComposer, locals, NodeOps.SetLocals)
            val setKeyHash = NodeOps.SetKeyHash
            if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
              ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
            }
            android.support.v4.media.session.a_2.P(activeComposer, materialized, NodeOps.SetModifier)
            // `uiState.value` is read again, so the spinner reflects `loading` at this point of
            // composition. A state that is unfinished but not loading shows an empty padded box.
            if ((uiState.value as MissionUiState).loading) {
              activeComposer.startReplaceGroup(-1329594595)
              val spinnerModifier = androidx.compose.foundation.layout.c_2.k(empty, 36f)
              Widgets.spinner(spinnerModifier, Theme.colors(activeComposer).surfaceTone, null, activeComposer, 6)
            } else {
              activeComposer.startReplaceGroup(-1335601899)
            }
            // This closes the spinner's replace group. The next line closes the box node, and the
            // outer not-finished group is closed after the if/else.
            activeComposer.endGroup(false)
            activeComposer.endGroup(true)
          } else {
            // A separate key for the finished case keeps its empty group distinct from the loading
            // content.
            activeComposer.startReplaceGroup(-2016858988)
          }
          activeComposer.endGroup(false)
        } else {
          activeComposer.skipToGroupEnd()
        }
        UnitMarker.INSTANCE
      }
      5 -> {
        // Elevated detail card aligned inside the parent scope
        val alignScope = firstCapture as AligningScope
        val detailModel = secondCapture as DetailModel
        val activeComposer = p2 as ComposerScope
        // This branch has no change flags and always emits. The card is positioned through the
        // captured aligning scope, not a scope of its own.
        val barsPadded = LayoutHelpers.barsPadding(Modifier)
        var cardInset = 8f
        val padded = androidx.compose.foundation.layout.a_2.j(barsPadded, cardInset)
        // `align` is applied after the bars padding and 8f padding, and the width call comes last,
        // so alignment is computed on the padded modifier.
        val cardModifier =
          androidx.compose.foundation.layout.c_2.e(alignScope.align(padded, Alignment.TopCenter), 1.0f)
        if ((0x3e and 1) != 0) {
          cardInset = ElevationLevels.defaultLevel
        }
        val pressed = ElevationLevels.pressedLevel
        val focused = ElevationLevels.focusedLevel
        val hovered = ElevationLevels.hoveredLevel
        val dragged = ElevationLevels.draggedLevel
        val disabled = ElevationLevels.disabledLevel
        // The first elevation value is `cardInset`; the interaction levels come from
        // ElevationLevels.
        val elevation = CardLift(cardInset, pressed, focused, hovered, dragged, disabled)
        // The card body is a remembered CardContent built from `detailModel` under a fixed key.
        // The card colors use the theme's `primaryContainer`.
        CardKit.card(
          cardModifier, null,
          CardStyles.colors(Theme.colors(activeComposer).primaryContainer, 0L, activeComposer, 14), elevation,
          ComposableLambdas.remember(359787942, CardContent(8, detailModel), activeComposer), activeComposer, 24576,
        )
        UnitMarker.INSTANCE
      }
      6 -> {
        // Toolbar icon button whose click handler is remembered per callback
        val onResult = firstCapture as Function1<Any?, Any?>
        val state = secondCapture as MutableStateValue
        val dismiss = p1 as Lambda0
        val activeComposer = p2 as ComposerScope
        var flags = p3 as Int
        // As in `renderPaddedContent`, when the change state of `dismiss` is unknown it is
        // resolved here: 4 if the instance changed, 2 if not.
        if ((flags and 6) == 0) {
          flags = flags or (if (activeComposer.changedInstance(dismiss)) 4 else 2)
        }
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        if (activeComposer.shouldExecute(skipBit, shouldRun)) {
          val icon = AppIcons.actionIcon.value
          // With mask 0xe, the result is 4 only when the changed bit alone is set. For example,
          // flags 4 gives true, while 2 or 6 gives false.
          val dismissChanged = (flags and 0xe) == 4
          val handlerChanged = activeComposer.changed(onResult) or dismissChanged
          var onClick = activeComposer.rememberedValue()
          if (handlerChanged || onClick === ComposerCompanion.Empty) {
            // The handler captures `dismiss`, `onResult` and the state. It is rebuilt when either
            // callback changes, so a click never calls an outdated callback.
            onClick = ClickHandler(dismiss, onResult, state, 10)
            activeComposer.updateRememberedValue(onClick)
          }
          IconButtons.iconButton(icon, onClick as Lambda0, activeComposer, 6)
        } else {
          activeComposer.skipToGroupEnd()
        }
        UnitMarker.INSTANCE
      }
      7 -> {
        // Task card: avatar, title, reward, chips, progress and the join button
        val task = firstCapture as TaskItem?
        val navigator = secondCapture as Navigator
        val activeComposer = p2 as ComposerScope
        val flags = p3 as Int
        // A null task still renders the full card. Each field below falls back to null, an empty
        // string or "-".
        val shouldRun = (flags and 0x11) != 16
        val skipBit = flags and 1
        if (activeComposer.shouldExecute(skipBit, shouldRun)) {
          val empty = Modifier
          val cardPadding = androidx.compose.foundation.layout.a_2.j(empty, 12f)
          val top = Arrangements.Top
          val columnPolicy = ColumnPolicies.column(top, Alignment.Start, activeComposer, 0)
          val keyHash = activeComposer.compoundKeyHash.hashCode()
          val locals = activeComposer.currentLocals()
          val materialized = Materialize.materialize(activeComposer, cardPadding)
          val constructor = NodeOps.Constructor
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          val setPolicy = NodeOps.SetMeasurePolicy
          android.support.v4.media.session.a_2.P(activeComposer, columnPolicy, setPolicy)
          val setLocals = NodeOps.SetLocals
          android.support.v4.media.session.a_2.P(activeComposer, locals, setLocals)
          val setKeyHash = NodeOps.SetKeyHash
          if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
            ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
          }
          val setModifier = NodeOps.SetModifier
          android.support.v4.media.session.a_2.P(activeComposer, materialized, setModifier)
          val centerVertically = Alignment.CenterVertically
          val rowStart = Arrangements.Start
          val headerPolicy = RowPolicies.row(rowStart, centerVertically, activeComposer, 48)
          val headerKeyHash = activeComposer.compoundKeyHash.hashCode()
          val headerLocals = activeComposer.currentLocals()
          val headerMaterialized = Materialize.materialize(activeComposer, empty)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, headerPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, headerLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != headerKeyHash) {
            ComposerHelpers.updateKeyHash(headerKeyHash, activeComposer, headerKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, headerMaterialized, setModifier)
          val rowScope = RowScopeObject.instance
          // The avatar box aligns children bottom-end, so the 16f badge emitted after the 36f
          // avatar sits in its bottom-end corner.
          val avatarPolicy = BoxPolicies.boxPolicy(Alignment.BottomEnd, false)
          val avatarKeyHash = activeComposer.compoundKeyHash.hashCode()
          val avatarLocals = activeComposer.currentLocals()
          val avatarMaterialized = Materialize.materialize(activeComposer, empty)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, avatarPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, avatarLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != avatarKeyHash) {
            ComposerHelpers.updateKeyHash(avatarKeyHash, activeComposer, avatarKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, avatarMaterialized, setModifier)
          val avatarUrl = task?.avatarUrl
          val avatarSize = androidx.compose.foundation.layout.c_2.k(empty, 36f)
          Widgets.remoteImage(
            avatarUrl,
            androidx.compose.foundation.layout.a_2.c(
              Clipping.clip(avatarSize, Theme.shapes(activeComposer).small), 1.0f, false,
            ),
            0L, activeComposer, 0, 12,
          )
          Widgets.remoteImage(
            task?.badgeUrl, androidx.compose.foundation.layout.c_2.k(empty, 16f), 0L, activeComposer, 48, 12,
          )
          // This closes the avatar box. The weighted spacer then pushes the flame image to the end
          // of the header row, and 689 closes that row.
          activeComposer.endGroup(true)
          LayoutHelpers.spacer(activeComposer, rowScope.weight(empty, 1.0f))
          Widgets.gifImage("flame.gif", androidx.compose.foundation.layout.c_2.k(empty, 42f), null, activeComposer, 54, 4)
          activeComposer.endGroup(true)
          val smallGap = 4f
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, smallGap))
          // A missing task or title yields an empty string, which is still passed through
          // `formatText`.
          val title = task?.title ?: ""
          val formattedTitle = Widgets.formatText(title)
          val titleModifier = x2_2.B(empty)
          Texts.text(
            formattedTitle, titleModifier, 0L, 0L, Weight.Medium, 0L, null, 0L, 0, false, 0, 0, null, activeComposer,
            1572864, 0, 262076,
          )
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, smallGap))
          val rewardBackground = androidx.compose.foundation.a_2.b(
            Clipping.clip(androidx.compose.foundation.layout.c_2.e(empty, 1.0f), Theme.shapes(activeComposer).medium),
            Theme.colors(activeComposer).surfaceTone, BasicShapes.Rectangle,
          )
          val rewardBoxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
          val rewardBoxKeyHash = activeComposer.compoundKeyHash.hashCode()
          val rewardBoxLocals = activeComposer.currentLocals()
          val rewardBoxMaterialized = Materialize.materialize(activeComposer, rewardBackground)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, rewardBoxPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, rewardBoxLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != rewardBoxKeyHash) {
            ComposerHelpers.updateKeyHash(rewardBoxKeyHash, activeComposer, rewardBoxKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, rewardBoxMaterialized, setModifier)
          val rewardRowModifier = androidx.compose.foundation.layout.a_2.j(empty, smallGap)
          val rewardRowPolicy = RowPolicies.row(rowStart, centerVertically, activeComposer, 48)
          val rewardRowKeyHash = activeComposer.compoundKeyHash.hashCode()
          val rewardRowLocals = activeComposer.currentLocals()
          val rewardRowMaterialized = Materialize.materialize(activeComposer, rewardRowModifier)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, rewardRowPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, rewardRowLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != rewardRowKeyHash) {
            ComposerHelpers.updateKeyHash(rewardRowKeyHash, activeComposer, rewardRowKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, rewardRowMaterialized, setModifier)
          val rewardIconUrl = task?.rewardIconUrl
          val iconSize = 24f
          Widgets.remoteImage(
            rewardIconUrl, androidx.compose.foundation.layout.c_2.k(empty, iconSize), 0L, activeComposer, 48, 12,
          )
          // When the task or reward is missing, the fallback "-" is passed to `withPrefix`
          // together with "+".
          val reward: Any = task?.reward ?: "-"
          val rewardText = TextJoin.withPrefix(reward, "+")
          val semiBold = Weight.SemiBold
          Texts.text(
            rewardText, null, 0L, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 1572864, 0,
            262078,
          )
          // These two ends close the reward row and then the reward box, in reverse order of
          // opening.
          activeComposer.endGroup(true)
          activeComposer.endGroup(true)
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, 8f))
          // The chips are produced by a remembered ChipRow that receives the same nullable task.
          FlowLayouts.flowRow(
            null, null, null, centerVertically, 0, 0,
            ComposableLambdas.remember(-1285272610, ChipRow(task, 0), activeComposer), activeComposer, 1575936,
          )
          val tinyGap = 2f
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, tinyGap))
          val progressRowPolicy = RowPolicies.row(rowStart, centerVertically, activeComposer, 48)
          val progressRowKeyHash = activeComposer.compoundKeyHash.hashCode()
          val progressRowLocals = activeComposer.currentLocals()
          val progressRowMaterialized = Materialize.materialize(activeComposer, empty)
          activeComposer.startNode()
          if (activeComposer.inserting) {
            activeComposer.createNode(constructor)
          } else {
            activeComposer.useNode()
          }
          android.support.v4.media.session.a_2.P(activeComposer, progressRowPolicy, setPolicy)
          android.support.v4.media.session.a_2.P(activeComposer, progressRowLocals, setLocals)
          if (activeComposer.inserting || activeComposer.rememberedValue() != progressRowKeyHash) {
            ComposerHelpers.updateKeyHash(progressRowKeyHash, activeComposer, progressRowKeyHash, setKeyHash)
          }
          android.support.v4.media.session.a_2.P(activeComposer, progressRowMaterialized, setModifier)
          Widgets.remoteImage(
            task?.progressIconUrl, androidx.compose.foundation.layout.c_2.k(empty, iconSize), 0L, activeComposer,
            48, 12,
          )
          // Both values fall back to "-" independently. A null task shows "- / -", while task
          // values 3 and 10 show "3 / 10".
          val progress: Any = task?.progress ?: "-"
          val goal: Any = task?.goal ?: "-"
          Texts.text(
            progress.toString() + " / " + goal, null, 0L, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0,
            Theme.typography(activeComposer).labelStyle, activeComposer, 1572864, 0, 131006,
          )
          activeComposer.endGroup(true)
          LayoutHelpers.spacer(activeComposer, androidx.compose.foundation.layout.c_2.g(empty, tinyGap))
          // Joining is enabled only for a non-null task whose status is 0.
          val canJoin = task != null && task.status == 0
          // The join action is rebuilt when either the task or the navigator instance changes, so
          // it always refers to the task currently shown.
          val joinChanged = activeComposer.changedInstance(task) or activeComposer.changedInstance(navigator)
          var onJoin = activeComposer.rememberedValue()
          if (joinChanged || onJoin === ComposerCompanion.Empty) {
            onJoin = JoinAction(task, navigator)
            activeComposer.updateRememberedValue(onJoin)
          }
          Buttons.joinButton(canJoin, onJoin as Lambda0, activeComposer, 6)
          // This closes the card's outer column. Its seven node ends match the seven `startNode`
          // calls in this branch.
          activeComposer.endGroup(true)
        } else {
          activeComposer.skipToGroupEnd()
        }
        UnitMarker.INSTANCE
      }
      8 -> {
        // Applies the typeface resolved from a span style to the given text range
        val spannable = firstCapture as Spannable
        val fontLoader = secondCapture as FontLoader
        val style = p1 as SpanStyle
        val start = p2 as Int
        val end = p3 as Int
        // Missing style fields get defaults: weight Normal, slant 0 (Compose's normal style) and
        // synthesis All. A SpanStyle with no font settings still resolves a typeface.
        val family = style.fontFamily
        var weight = style.fontWeight
        if (weight == null) {
          weight = Weight.Normal
        }
        var slantValue = 0
        val slant = style.fontStyle
        if (slant != null) {
          slantValue = slant.value
        }
        val resolvedSlant = Slant(slantValue)
        val synthesis = style.fontSynthesis
        val synthesisValue: Int
        if (synthesis != null) {
          synthesisValue = synthesis.value
        } else {
          synthesisValue = Synthesis.All
        }
        // The loader's result is cast to Typeface, so a loader returning another type fails here.
        val typeface = fontLoader.resolve(family, weight, resolvedSlant, Synthesis(synthesisValue)) as Typeface
        // Flag 33 is the platform's SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at `start` or `end`
        // is not covered by the typeface span.
        spannable.setSpan(TypefaceSpanWrapper(1, typeface), start, end, 33)
        UnitMarker.INSTANCE
      }
      // `p1` is the scaffold's padding values, `p2` the composer and `p3` the change flags.
      9 -> renderPaddedContent(p1, p2, p3)
      // Same argument layout as kind 9, with `p1` unused by the list helper.
      10 -> renderItemList(p1, p2, p3)
      else -> {
        // Hosts the React Native screen in a fragment container when visible, otherwise a loading spinner
        val screenName = firstCapture as String
        // `props` is used only as a change key for the fragment's Bundle below.
        val props = secondCapture
        val visible = p1 as Boolean
        val activeComposer = p2 as ComposerScope
        var flags = p3 as Int
        // The visibility flag is resolved like the other first parameters: 4 if the Boolean
        // changed since the last composition, 2 if not.
        if ((flags and 6) == 0) {
          flags = flags or (if (activeComposer.changedBoolean(visible)) 4 else 2)
        }
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        if (activeComposer.shouldExecute(skipBit, shouldRun)) {
          if (visible) {
            activeComposer.startReplaceGroup(1823745695)
            activeComposer.startReplaceGroup(-1168520582)
            // The host view model is resolved once per scope and cached. A different scope yields
            // a new instance.
            val scope = ScopeLocals.currentScope(activeComposer)
            activeComposer.startReplaceGroup(-1633490746)
            val scopeChanged = activeComposer.changed(null) or activeComposer.changed(scope)
            var viewModel = activeComposer.rememberedValue()
            if (scopeChanged || viewModel === ComposerCompanion.Empty) {
              viewModel = ComposerHelpers.resolveViewModel(HostViewModel::class.java, scope, null, activeComposer)
              activeComposer.updateRememberedValue(viewModel)
            }
            activeComposer.endGroup(false)
            activeComposer.endGroup(false)
            // The reload key is collected as state, and its value keys the fragment effect below.
            // A new reload value restarts the attach work.
            val reloadState = FlowStates.collect((viewModel as HostViewModel).reloadKey, activeComposer)
            val activity = activeComposer.consume(ActivityLocal.local) as MainActivity
            // The tag includes the screen name; for example, "Profile" gives "rn:Profile".
            val fragmentTag = "rn:" + screenName
            val nameChanged = activeComposer.changed(screenName)
            // The view id is generated once per screen name and then remembered. The container
            // keeps one id across recompositions and gets a new id only when the name changes.
            var viewId = activeComposer.rememberedValue()
            if (nameChanged || viewId === ComposerCompanion.Empty) {
              viewId = View.generateViewId()
              activeComposer.updateRememberedValue(viewId)
            }
            val containerId = (viewId as Number).toInt()
            // The holder is recreated on every composition, but its content is refilled from a
            // remembered slot, so FragmentAttacher always gets the stored fragment reference.
            val fragmentRef = kotlin.jvm.internal.Ref.ObjectRef<ReactFragment?>()
            var fragment = activeComposer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // On first composition the slot is seeded with null, so later compositions read that
            // stored value instead of the Empty marker.
            if (fragment === empty) {
              activeComposer.updateRememberedValue(null)
              fragment = null
            }
            fragmentRef.element = fragment as ReactFragment?
            val propsChanged = activeComposer.changed(props)
            var arguments = activeComposer.rememberedValue()
            // A new Bundle is created and remembered only when `props` changes, and the same
            // instance is reused otherwise.
            if (propsChanged || arguments === empty) {
              arguments = Bundle()
              activeComposer.updateRememberedValue(arguments)
            }
            val bundle = arguments as Bundle
            // The effect key is the reload value as a Long. The attacher gets the activity, the
            // fragment holder, the name, the bundle, the container id and the tag.
            Effects.keyed(
              (reloadState.value as Number).toLong(),
              FragmentAttacher(activity, fragmentRef, screenName, bundle, containerId, fragmentTag),
              activeComposer,
            )
            // The view factory is keyed on the container id, so a new id from a renamed screen
            // produces a new factory.
            val idChanged = activeComposer.changedInt(containerId)
            var viewFactory = activeComposer.rememberedValue()
            if (idChanged || viewFactory === empty) {
              viewFactory = coil3.request.a_2(containerId, 3)
              activeComposer.updateRememberedValue(viewFactory)
            }
            androidx.compose.ui.viewinterop.a_2.a(viewFactory as Function1<Any?, Any?>, null, null, activeComposer, 0)
            // This closes the visible branch's outer replace group. The two inner groups opened
            // around view-model lookup were already closed at 855–856.
            activeComposer.endGroup(false)
          } else {
            // The hidden state shows a 64f primary-color spinner centered in a full-size box,
            // inside its own replace group.
            activeComposer.startReplaceGroup(1825393190)
            val empty = Modifier
            val fullSize = androidx.compose.foundation.layout.c_2.d(empty, 1.0f)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = activeComposer.compoundKeyHash.hashCode()
            val locals = activeComposer.currentLocals()
            val materialized = Materialize.materialize(activeComposer, fullSize)
            val constructor = NodeOps.Constructor
            activeComposer.startNode()
            if (activeComposer.inserting) {
              activeComposer.createNode(constructor)
            } else {
              activeComposer.useNode()
            }
            android.support.v4.media.session.a_2.P(activeComposer, boxPolicy, NodeOps.SetMeasurePolicy)
            android.support.v4.media.session.a_2.P(activeComposer, locals, NodeOps.SetLocals)
            val setKeyHash = NodeOps.SetKeyHash
            if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
              ComposerHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
            }
            android.support.v4.media.session.a_2.P(activeComposer, materialized, NodeOps.SetModifier)
            val spinnerModifier = androidx.compose.foundation.layout.c_2.k(empty, 64f)
            Widgets.spinner(spinnerModifier, Theme.colors(activeComposer).primary, null, activeComposer, 6)
            activeComposer.endGroup(true)
            // First the box node is closed, then this replace group, keeping the hidden branch
            // balanced like the visible one.
            activeComposer.endGroup(false)
          }
        } else {
          activeComposer.skipToGroupEnd()
        }
        UnitMarker.INSTANCE
      }
    }
}
