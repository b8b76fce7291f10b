/*
 * Runs one of 29 bodies chosen by kind behind a single two-argument function type. Kinds 0 to 27
 * each have their own branch, and any other value falls to the option group picker. first and
 * second are fixed at construction, while p1 and p2 come from each call. Most bodies render a
 * composable by passing the captured values plus the Composer given as p1. A few measure
 * subcomposed content, apply a scroll position, build a text context menu, filter named string
 * values, or release slot table data while a slot is removed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import actions.ActivityAction
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.UiHelpers
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import layout.BoxScopeInstance
import androidx.lifecycle.LifecycleOwner
import callbacks.Action
import cards.CardItem
import cards.CardViews
import com.jalratro.hall.ui.MainActivity
import com.google.android.gms.internal.measurement.ScopedContentHelpers
import kotlinx.coroutines.CoroutineScope
import contextmenu.MenuBuilder
import core.ItemDetails
import core.Unit
import details.DetailViews
import entities.Entry
import entities.Listing
import extras.ExtrasModel
import flags.ComposeFlags
import androidx.compose.ui.text.font.FontWeight
import foundation.CallbackLambda
import foundation.ScrollDelegate
import androidx.compose.foundation.gestures.ScrollableState
import graphics.Color
import handlers.StateUpdateLambda
import io.ktor.util.StringValuesBuilderImpl as ValuesBuilderImpl
import internals.ComposableLambda
import internals.releasing
import internals.RememberEventDispatcher
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import layout.BoxWithConstraintsScopeImpl
import layout.ColumnPolicies
import layout.ScopedContent
import layout.Spacers
import lazylayout.ItemContentFactory
import lazylayout.LazyMeasurePolicy
import lazylayout.LazyMeasureScope
import lazylayout.measure
import lists.ListViews
import material.MaterialTheme
import material.PaneContent
import material.SheetArgs
import material.SheetContent
import androidx.compose.ui.layout.MeasurePolicy
import measure.measure_3p2s80s
import androidx.compose.ui.layout.SubcomposeMeasureScope
import measure.subcompose
import media.AnimatedImages
import menu.ClassificationMenuItem
import menu.ContextMenuScope
import menu.ContextMenuState
import models.CardModel
import node.UiNodeCompanion
import options.OptionGroup
import options.OptionSet
import optionviews.OptionViews
import pages.PageState
import panes.PaneArgs
import picker.PickerConfig
import picker.PickerViews
import picker.StateToggle
import popup.DrawableIcon
import popup.MenuPopup
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import runtime.ComposerHelpers
import g0.ComposerImpl
import g0.currentCompositionLocalMap
import g0.end
import g0.shouldExecute
import runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import runtime.ReusableRememberObserver
import runtime.SlotTableHelpers
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import scope.ContentScope
import screens.ScreenViews
import selection.ClassificationResult
import selection.SelectionController
import sessions.SessionModel
import text.TextAlign
import textactions.TextActions
import textcore.TextRange
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uikit.Borders
import uikit.Clipping
import androidx.compose.ui.unit.Constraints
import uikit.value
import uikit.ModifierMaterializer
import io.ktor.util.StringValuesBuilder as ValuesBuilder
import widgets.Buttons
import widgets.Containers
import widgets.Insets

/**
 * Shared two-argument lambda: [kind] selects which body runs, [first] and [second] are its captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored.
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(first, kind, second)

    /**
     * Every branch casts first, second and its call arguments to the types that kind expects, so a
     * caller pairing a kind with other types gets a ClassCastException before any work is done.
     * Kinds 5 and 6 return the measure result; every other kind returns the imported
     * Unit.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // p2 is not read here; the changed flags passed on are recomputed from 1 by
        // ComposeFlags.updateChangedFlags.
        0 -> {
            (first as PanelRenderer).render(second as PanelModel, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        1 -> {
            val config = first as PickerConfig
            val state = second as MutableState
            val impl = p1 as Composer
            val changed = p2 as Int
            // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. When
            // it returns false, skipToGroupEnd keeps the composer's groups aligned without running
            // the picker.
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var onChange = impl.rememberedValue()
                // The callback is built only while the remembered slot still holds Empty, so one
                // StateUpdateLambda over the captured state is reused on every later recomposition
                // of this group.
                if (onChange === ComposerCompanion.Empty) {
                    onChange = StateUpdateLambda(2, state)
                    impl.updateRememberedValue(onChange)
                }
                PickerViews.pickerWithCallback(config, onChange as Function1<*, *>, impl, 48)
            } else {
                impl.skipToGroupEnd()
            }
            Unit.INSTANCE
        }

        2 -> {
            // Same picker call pattern as kind 3, but with an Action in place of a Function1
            // callback.
            PickerViews.pickerWithAction(first as PickerConfig, second as Action, p1 as Composer, ComposeFlags.updateChangedFlags(49))
            Unit.INSTANCE
        }

        3 -> {
            PickerViews.pickerWithCallback(first as PickerConfig, second as Function1<*, *>, p1 as Composer, ComposeFlags.updateChangedFlags(49))
            Unit.INSTANCE
        }

        // Permission overlay prompt: animation, title, content, grant button and cancel row.
        4 -> {
            val activity = first as MainActivity
            val overlayState = second as MutableState
            val impl = p1 as Composer
            val changed = p2 as Int
            // Same skip rule as kind 1: when shouldExecute returns false, nothing below is emitted
            // and the group is skipped.
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = Modifier.Companion
                val fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val insetModifier = Insets.withInsets(impl, Clipping.clip(fillWidth, MaterialTheme.shapes(impl).large))
                // This 16 is reused as the column's horizontal padding, the title's top padding
                // and the spacer height above the grant button.
                val spacing = 16f
                val columnModifier = PaddingKt.padding(insetModifier, spacing, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, impl, 48)
                val columnKeyHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                val nodeFactory = UiNodeCompanion.Constructor
                // Each layout node follows the same sequence: start a reusable node, create it
                // when inserting or reuse the existing one, then set measure policy, composition
                // locals, key hash and modifier.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                UiHelpers.setNodeValue(impl, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeCompanion.SetResolvedCompositionLocals
                UiHelpers.setNodeValue(impl, columnLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                // The key hash is rewritten only for a new node or when the remembered hash
                // differs; a reused node whose hash is unchanged skips the write.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposerHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.SetModifier
                UiHelpers.setNodeValue(impl, columnMaterialized, setModifier)
                val imageModifier = Clipping.clip(
                    SizeKt.height(PaddingKt.padding(modifier, 0.0f, 32f, 0.0f, 0.0f, 13), 240f),
                    MaterialTheme.shapes(impl).medium
                )
                // The animation is clipped and bordered with the same medium shape, so the border
                // follows the clipped corners.
                AnimatedImages.gifImage(
                    "permission_overlay.gif",
                    Borders.border(imageModifier, 1f, Color.BORDER, MaterialTheme.shapes(impl).medium),
                    null, impl, 6, 4
                )
                // This 8 pads below the title and below the cancel row.
                val textSpacing = 8f
                val titleModifier = PaddingKt.padding(modifier, 0.0f, spacing, 0.0f, textSpacing, 5)
                val titleWeight = FontWeight.Bold
                val centered = TextAlign.Center
                // The title and the body text both use the primary color at 75 percent alpha.
                val titleColor = Color.withAlpha(MaterialTheme.colors(impl).primary, 0.75f)
                val titleStyle = MaterialTheme.typography(impl).titleStyle
                UiHelpers.text(
                    "mission.overlay_title", titleModifier, titleColor, 0L, titleWeight, TextAlign(centered),
                    titleStyle, false, null, impl, 24630, 392
                )
                val contentColor = Color.withAlpha(MaterialTheme.colors(impl).primary, 0.75f)
                val bodyStyle = MaterialTheme.typography(impl).bodyStyle
                UiHelpers.text(
                    "mission.overlay_content", null, contentColor, 0L, null,
                    TextAlign(centered), bodyStyle, false, null, impl, 6, 410
                )
                Spacers.addSpacer(impl, SizeKt.height(modifier, spacing))
                // The grant action is rebuilt when the activity instance changes or the slot is
                // still Empty, so it never keeps a stale activity.
                val activityChanged = impl.changedInstance(activity)
                var grantAction = impl.rememberedValue()
                if (activityChanged || grantAction === ComposerCompanion.Empty) {
                    grantAction = ActivityAction(activity, 0)
                    impl.updateRememberedValue(grantAction)
                }
                Buttons.primaryButton("prompts.grant", null, false, null, grantAction as Action, impl, 6, 14)
                val cancelModifier = Clipping.clip(
                    SizeKt.height(
                        SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 0.0f, 0.0f, 0.0f, textSpacing, 7), 1.0f),
                        54f
                    ),
                    MaterialTheme.shapes(impl).large
                )
                // The dismiss action is created once over the captured overlay state and is not
                // keyed on anything else.
                var dismissAction = impl.rememberedValue()
                if (dismissAction === ComposerCompanion.Empty) {
                    dismissAction = StateToggle(2, overlayState)
                    impl.updateRememberedValue(dismissAction)
                }
                // The clickable sits on the clipped, 54-high, full-width cancel modifier, so the
                // whole row is the touch target, not just the text.
                val clickableModifier = ClickableKt.clickable(cancelModifier, false, null, dismissAction as Action, 15)
                val boxAlignment = Alignment.Center
                val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                val boxKeyHash = impl.compoundKeyHash.hashCode()
                val boxLocals = impl.currentCompositionLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(impl, clickableModifier)
                // The box is opened while the column node is still open, which makes the cancel
                // row the column's last child.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                UiHelpers.setNodeValue(impl, boxPolicy, setMeasurePolicy)
                UiHelpers.setNodeValue(impl, boxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposerHelpers.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(impl, boxMaterialized, setModifier)
                // The cancel text is centered through the box scope's align modifier, matching the
                // box's Center alignment.
                UiHelpers.text(
                    "prompts.cancel",
                    BoxScopeInstance.INSTANCE.align(modifier, boxAlignment), MaterialTheme.colors(impl).primary, 0L,
                    FontWeight.Medium, null, null, false, null, impl, 24582, 488
                )
                // These two ends pair with the two startReusableNode calls: the first closes the
                // box and the second closes the column.
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            Unit.INSTANCE
        }

        5 -> {
            val policy = first as MeasurePolicy
            val content = second as ComposableLambda
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            // The scope wraps the subcompose scope with the incoming constraints so the content
            // lambda can read them while composing.
            val boxScope = BoxWithConstraintsScopeImpl(scope, constraints.value)
            // Using Unit.INSTANCE as the slot id means every measure pass subcomposes into the
            // same slot.
            val slotId = Unit.INSTANCE
            val scopedContent = ScopedContent(content, 0, boxScope)
            // The measure policy receives the measurables from subcompose with the same
            // constraints the scope was given, and its result is returned to the caller.
            policy.measure_3p2s80s(
                scope,
                scope.subcompose(slotId, ComposableLambda(scopedContent, true, -431986394)),
                constraints.value
            )
        }

        6 -> {
            val factory = first as ItemContentFactory
            val policy = second as LazyMeasurePolicy
            // The lazy scope combines the item content factory with the subcompose scope, so the
            // policy can compose items during measurement.
            val scope = LazyMeasureScope(factory, p1 as SubcomposeMeasureScope)
            policy.measure(scope, (p2 as Constraints).value)
        }

        7 -> {
            val offset = first as Ref.FloatRef
            val scrollDelegate = second as ScrollDelegate
            val position = p1 as Float
            // Only the gap between the requested position and what has already been applied is
            // dispatched. For example, with offset 10 and position 25 the delta is 15; if 12 is
            // consumed, offset becomes 22 and a later call at 25 sends only 3.
            val remaining = position - offset.element
            val consumed = (scrollDelegate.state as ScrollableState).dispatchRawDelta(remaining)
            offset.element += consumed
            Unit.INSTANCE
        }

        8 -> {
            // Forwards both captured collections with flags recomputed from 1.
            UiHelpers.itemList(first as List<*>, second as Collection<*>, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        9 -> {
            // Runs the captured content lambda within the captured content scope.
            ScopedContentHelpers.withScope(
                first as ContentScope,
                second as ComposableLambda,
                p1 as Composer,
                ComposeFlags.updateChangedFlags(1)
            )
            Unit.INSTANCE
        }

        10 -> {
            // Shows the popup for the captured menu state and scope.
            MenuPopup.show(first as ContextMenuState, second as ContextMenuScope, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        11 -> {
            (first as DrawableIcon).draw(
                second as Drawable, p1 as Composer, ComposeFlags.updateChangedFlags(49)
            )
            Unit.INSTANCE
        }

        // Builds the text context menu, adding text classification actions when they are available.
        12 -> {
            val controller = first as SelectionController
            val scope = second as CoroutineScope
            val builder = p1 as MenuBuilder
            val context = p2 as Context
            // The editable flag is read from state and later decides which process-text items are
            // added.
            val editable = controller.editableState.value as Boolean
            val currentText = controller.currentText()
            val text = currentText?.text
            val selection = controller.selectionRange
            // The selection is packed with start in the high 32 bits and end in the low 32. For
            // example, (3 shl 32) or 7 gives 3 and 7, and each end is mapped back through the
            // offset mapping before repacking.
            val range = if (selection != null) {
                val packed = selection.packedValue
                val mapping = controller.offsetMapping
                val original = UiHelpers.packRange(
                    mapping.toOriginal((packed shr 32).toInt()),
                    mapping.toOriginal((packed and 0xffffffffL).toInt())
                )
                TextRange(original)
            } else {
                null
            }
            val classifier = controller.classifier
            // The default items callback is built once and invoked on every path, so the standard
            // entries are always part of the menu.
            val defaultItems = CallbackLambda(controller, scope, context, 14)
            // Classification is only used on API 28 or later with text, range and classifier all
            // present. Otherwise the menu gets the default items, plus process-text items when
            // text and range exist.
            if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifier != null) {
                val packedRange = range.packedValue
                val host = classifier.host
                val pendingJob = classifier.pendingJob
                val classification: TextClassification?
                // A finished result is reused only when its range and text match the current
                // selection. A job still pending is cancelled, so no result arrives after the
                // menu is built.
                val result = classifier.resultState.value as ClassificationResult?
                classification = if (result != null && TextRange.rangesEqual(packedRange, result.range)
                    && text == result.text
                ) result.classification else null
                if (pendingJob.isActive()) {
                    pendingJob.cancel(null)
                }
                // With no usable classification, the menu gets only the default items before the
                // process-text items.
                if (classification == null) {
                    defaultItems.invoke(builder)
                } else {
                    // Non-empty actions put the item for action 0 first. With no actions, an item
                    // with index -1 is added only when there is an icon or label and also an
                    // intent or click listener.
                    if (classification.actions.isNotEmpty()) {
                        builder.items.add(ClassificationMenuItem(host, classification, 0))
                    } else {
                        if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(host, classification, -1))
                        }
                    }
                    // Order in the menu: the classification's first entry, then the default items,
                    // then the remaining actions.
                    defaultItems.invoke(builder)
                    val actions: List<RemoteAction> = classification.actions
                    val size = actions.size
                    // Only indices above 0 are added here, since index 0 was added before the
                    // defaults. For example, three actions give index 0 up front and 1 and 2 after
                    // the defaults.
                    for (index in 0 until size) {
                        val action = actions[index]
                        if (index > 0) {
                            builder.items.add(ClassificationMenuItem(host, classification, index))
                        }
                    }
                }
                // Process-text items go last, using the selection mapped back to original offsets.
                TextActions.addProcessTextItems(builder, context, editable, text, range.packedValue)
            } else {
                defaultItems.invoke(builder)
                if (text != null && range != null) {
                    TextActions.addProcessTextItems(builder, context, editable, text, range.packedValue)
                }
            }
            Unit.INSTANCE
        }

        // Appends the values of one name that pass the predicate.
        13 -> {
            val builder: ValuesBuilder = first as ValuesBuilderImpl
            val passesFilter = second as Function2<String, String, Boolean>
            val name = p1 as String
            val values = p2 as List<String>
            // The list is sized to the input, which is the most values that can pass.
            val filtered = ArrayList<String>(values.size)
            for (value in values) {
                // The predicate sees the name with each value, so it can filter per pair. For
                // example, name "a" with values x and y, keeping only y, appends just y under "a".
                if (passesFilter.invoke(name, value)) {
                    filtered.add(value)
                }
            }
            // When no value passes, nothing is appended, so the name is not added to the builder
            // at all.
            if (filtered.isNotEmpty()) builder.appendAll(name, filtered)
            Unit.INSTANCE
        }

        14 -> {
            (first as PaneContent).renderPane(second as PaneArgs, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        15 -> {
            (first as SheetContent).renderSheet(second as SheetArgs, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        // Releases a slot's remembered value while the slot is removed.
        16 -> {
            val dispatcher = first as RememberEventDispatcher
            val writer = second as SlotWriter
            val slotIndex = p1 as Int
            // Node lifecycle callbacks are not removed here; they are collected in the
            // dispatcher's releasing list.
            if (p2 is ComposeNodeLifecycleCallback) {
                dispatcher.releasing.add(p2)
            } else if (p2 is RememberObserverHolder) {
                // Holders that wrap a reusable observer are left in the slot; all other holders
                // have their slot data removed and are passed to forgetting.
                if (p2.wrapped !is ReusableRememberObserver) {
                    SlotTableHelpers.removeData(writer, slotIndex, p2)
                    dispatcher.forgetting(p2)
                }
            } else if (p2 is RecomposeScopeImpl) {
                // A recompose scope has its slot data removed and is then released. Values of any
                // other type are left untouched.
                SlotTableHelpers.removeData(writer, slotIndex, p2)
                p2.release()
            }
            Unit.INSTANCE
        }

        17 -> {
            // Hosts the captured content lambda with the captured callback.
            ScreenViews.callbackHost(
                first as ComposableLambda,
                second as Function1<*, *>,
                p1 as Composer,
                ComposeFlags.updateChangedFlags(7)
            )
            Unit.INSTANCE
        }

        18 -> {
            // first is the button label and second is its click action.
            Buttons.labelButton(
                first as String,
                second as Action,
                p1 as Composer,
                ComposeFlags.updateChangedFlags(7)
            )
            Unit.INSTANCE
        }

        19 -> {
            // Frames the captured content using the captured page state.
            Containers.frame(first as PageState, second as ComposableLambda, p1 as Composer, ComposeFlags.updateChangedFlags(49))
            Unit.INSTANCE
        }

        20 -> {
            // Shows the captured number with the captured modifier.
            UiHelpers.numberLabel(
                first as Number,
                second as Modifier,
                p1 as Composer,
                ComposeFlags.updateChangedFlags(49)
            )
            Unit.INSTANCE
        }

        21 -> {
            // The card is built from a CardModel here; kind 22 builds it from a CardItem.
            CardViews.cardForModel(first as CardModel, second as Action, p1 as Composer, ComposeFlags.updateChangedFlags(7))
            Unit.INSTANCE
        }

        22 -> {
            CardViews.cardForItem(first as CardItem, second as Action, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        23 -> {
            // Shows the captured list with one shared action.
            ListViews.actionList(
                first as List<*>,
                second as Action,
                p1 as Composer,
                ComposeFlags.updateChangedFlags(1)
            )
            Unit.INSTANCE
        }

        24 -> {
            // Renders the session screen against the captured lifecycle owner.
            ScreenViews.lifecycleScreen(first as SessionModel, second as LifecycleOwner, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        25 -> {
            // Renders the entry with its captured details.
            UiHelpers.entryDetails(first as Entry, second as ItemDetails, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        26 -> {
            // Kinds 26 and 27 render the same listing type, with extras here and an option set in
            // the next kind.
            DetailViews.listingWithExtras(first as Listing, second as ExtrasModel, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        27 -> {
            DetailViews.listingWithOptions(first as Listing, second as OptionSet, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }

        else -> {
            // Any kind outside 0 to 27 lands here, so a wrong kind shows up as a cast failure on
            // OptionGroup rather than a missing branch.
            OptionViews.groupPicker(first as OptionGroup, second as Function1<*, *>, p1 as Composer, ComposeFlags.updateChangedFlags(1))
            Unit.INSTANCE
        }
    }
}
