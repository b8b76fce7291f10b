/*
 * Renders one of three variants of a setup prompt inside an animated-visibility scope by driving a
 * Compose composer directly. invoke picks a branch by kind. Each branch emits an outer column node
 * with a 12 gap, a padded heading and an 8 gap, then a card column holding content text in the
 * secondary colour, an 8 gap and an enable button. The button's action is a SetupPromptAction kept
 * in the composer's slot table and rebuilt only when the activity changes or nothing is stored
 * yet. The branch for unlisted kinds can add a background-enable button before the main one, and
 * node and group starts and ends must stay balanced and in the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.mission.group

import android.app.Activity
import androidx.compose.foundation.layout.c_2
import androidx.compose.animation.AnimatedVisibilityScope
import core.UnitValue
import app.ui2.LayoutNodeHelper
import app.ui2.ViewHelpers
import androidx.compose.foundation.layout.Arrangement.Vertical as ColumnArrangement
import layout.ColumnDefaults
import layout.ColumnMeasurePolicyFactory
import layout.ColumnScope
import layout.Dp
import androidx.compose.ui.layout.MeasurePolicy
import node.ComposeNodeFactory
import node.ComposeNodeFactory.ComposeSetContentCallback
import node.ComposeNodeFactory.ComposeSetKeyHashCallback
import node.ComposeNodeFactory.ComposeSetLayoutDirectionCallback
import node.ComposeNodeFactory.ComposeSetModifierCallback
import node.UiNode.ComposeSlotTable
import app.host.PermissionHelper
import androidx.compose.runtime.Composer
import g0.currentCompositionLocalMap
import g0.end
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import g0.empty
import runtime.ComposerUpdates
import androidx.compose.runtime.CompositionLocalMap as PersistentCompositionLocalMap
import theme.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Modifier
import widgets.PromptButton
import app.ui.SurfaceStyles

/**
 * Holds the activity that every button action is built from, plus the selector kind. As a
 * three-argument function it can be handed to code that expects content taking a scope, a composer
 * and a changed mask. Only 0 and 1 have their own branches; any other value, negatives included,
 * takes the last branch.
 */
class SetupPromptContent(@JvmField val activity: Activity, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts its untyped arguments to AnimatedVisibilityScope, Composer and Int, so arguments of
     * other types fail with a ClassCastException before anything is emitted. Every path returns
     * UnitValue.instance. Example: kind 0 builds the main action with number 1, kind 1 with 4, and
     * kind 9 with 5.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                scope as AnimatedVisibilityScope
                val holder = composer as Composer
                changed as Int
                val modifier = Modifier
                val arrangement: ColumnArrangement = ColumnDefaults.top
                val alignment: HorizontalAlignment = Alignment.Start
                // Measure policy for the outer column, with top arrangement and start alignment.
                // The card column later gets its own policy from the same two values.
                val measurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val composerImpl = holder
                // The compound key hash is read before the node starts and is compared further
                // down with the value held in the slot.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized: Modifier = LayoutNodeHelper.materialize(holder, modifier)
                val nodeConstructor: ComposeSlotTable = ComposeNodeFactory.nodeConstructor
                // Opens the outer column node. It stays open until the second end(true) on each
                // exit path, and everything emitted in between becomes its children.
                composerImpl.startReusableNode()
                // On the first composition at this position inserting is true, and a fresh node is
                // built from nodeConstructor. On later passes the node already in the tree is
                // reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: ComposeSetLayoutDirectionCallback = ComposeNodeFactory.setMeasurePolicy
                // Pushes the measure policy into the current node through its setter callback. The
                // same order follows here and is repeated for the card node below: measure policy,
                // locals, key hash, modifier.
                android.support.v4.media.session.a_2.P(holder, measurePolicy, setMeasurePolicy)
                val setCompositionLocals: ComposeSetModifierCallback = ComposeNodeFactory.setCompositionLocals
                android.support.v4.media.session.a_2.P(holder, locals, setCompositionLocals)
                val setCompositeKeyHash: ComposeSetKeyHashCallback = ComposeNodeFactory.setCompositeKeyHash
                // The key hash is written on insertion or when the stored value differs. An
                // unchanged hash on recomposition skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier: ComposeSetContentCallback = ComposeNodeFactory.setModifier
                android.support.v4.media.session.a_2.P(holder, materialized, setModifier)
                val columnScope: ColumnScope = ColumnScope.instance
                // 12 is used twice: as the top gap of the prompt and as the last argument when the
                // card modifier is assembled.
                val largeGap = 12f
                Dp.spacer(holder, c_2.g(modifier, largeGap))
                val horizontalPadding = 16f
                // The title modifier starts from the plain Modifier and the 16 horizontal padding
                // value. The same call with the same values is repeated inside the card modifier.
                val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
                // The string key mission.ws_detail_setup_2, the title modifier and the theme's
                // heading typography go into one call. The trailing 54 and 444 are passed on
                // unchanged.
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2", titleModifier, 0L, 0L, null, null,
                        AppTheme.typography(holder).heading, false, null, holder, 54, 444)
                val smallGap = 8f
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                // The card modifier is built inside out: the Modifier padded with 16, a call with
                // 1.0f, the theme card colour through ViewHelpers.background,
                // SurfaceStyles.surface, and last a call with the 12 gap.
                val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.j(SurfaceStyles.surface(holder,
                        ViewHelpers.background(c_2.e(androidx.compose.foundation.layout.a_2.l(modifier,
                        horizontalPadding, 0.0f, 2), 1.0f), AppTheme.colors(holder).card)), largeGap)
                // The card column repeats the outer column's node sequence with its own measure
                // policy, key hash, locals and materialised modifier. Because the outer node is
                // still open, the card becomes its child.
                val cardMeasurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val cardKeyHash = composerImpl.compoundKeyHash.hashCode()
                val cardLocals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val cardMaterialized: Modifier = LayoutNodeHelper.materialize(holder, cardModifier)
                // Second node start. The first of the two end(true) calls on each exit path closes
                // it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                android.support.v4.media.session.a_2.P(holder, cardMeasurePolicy, setMeasurePolicy)
                android.support.v4.media.session.a_2.P(holder, cardLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    ComposerUpdates.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.session.a_2.P(holder, cardMaterialized, setModifier)
                // The content key mission.ws_detail_setup_2_content goes in with the theme's
                // secondary text colour and no modifier, inside the card column.
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2_content", null,
                        AppTheme.textColors(holder).secondaryText, 0L, null, null, null, false, null, holder, 6, 506)
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                // Reuse the remembered action unless the activity changed
                val activityChanged = composerImpl.changed(activity)
                var action = composerImpl.rememberedValue()
                if (!activityChanged) {
                    // A stored action is reused only if it is not the empty sentinel, which is
                    // what the slot holds on the first pass.
                    if (action !== ComposerCompanion.empty) {
                        PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                        // The first end(true) closes the card node and the second closes the outer
                        // column, in reverse order of their starts. This early return must close
                        // both, just as the fallthrough path does.
                        composerImpl.end(true)
                        composerImpl.end(true)
                        return UnitValue.instance
                    }
                }
                // Reached on the first composition or after the activity changed. A new action
                // with number 1 replaces the stored one.
                action = SetupPromptAction(activity, 1)
                // The new action is written into the slot just read, so the next pass with the
                // same activity finds this instance and takes the early return.
                composerImpl.updateRememberedValue(action)
                PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                composerImpl.end(true)
                composerImpl.end(true)
                return UnitValue.instance
            }
            1 -> {
                // Kind 1 emits the same tree as kind 0. Only the number given to SetupPromptAction
                // differs: 4 instead of 1.
                scope as AnimatedVisibilityScope
                val holder = composer as Composer
                changed as Int
                val modifier = Modifier
                val arrangement: ColumnArrangement = ColumnDefaults.top
                val alignment: HorizontalAlignment = Alignment.Start
                val measurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val composerImpl = holder
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized: Modifier = LayoutNodeHelper.materialize(holder, modifier)
                val nodeConstructor: ComposeSlotTable = ComposeNodeFactory.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: ComposeSetLayoutDirectionCallback = ComposeNodeFactory.setMeasurePolicy
                android.support.v4.media.session.a_2.P(holder, measurePolicy, setMeasurePolicy)
                val setCompositionLocals: ComposeSetModifierCallback = ComposeNodeFactory.setCompositionLocals
                android.support.v4.media.session.a_2.P(holder, locals, setCompositionLocals)
                val setCompositeKeyHash: ComposeSetKeyHashCallback = ComposeNodeFactory.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier: ComposeSetContentCallback = ComposeNodeFactory.setModifier
                android.support.v4.media.session.a_2.P(holder, materialized, setModifier)
                val columnScope: ColumnScope = ColumnScope.instance
                val largeGap = 12f
                Dp.spacer(holder, c_2.g(modifier, largeGap))
                val horizontalPadding = 16f
                val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2", titleModifier, 0L, 0L, null, null,
                        AppTheme.typography(holder).heading, false, null, holder, 54, 444)
                val smallGap = 8f
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.j(SurfaceStyles.surface(holder,
                        ViewHelpers.background(c_2.e(androidx.compose.foundation.layout.a_2.l(modifier,
                        horizontalPadding, 0.0f, 2), 1.0f), AppTheme.colors(holder).card)), largeGap)
                val cardMeasurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val cardKeyHash = composerImpl.compoundKeyHash.hashCode()
                val cardLocals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val cardMaterialized: Modifier = LayoutNodeHelper.materialize(holder, cardModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                android.support.v4.media.session.a_2.P(holder, cardMeasurePolicy, setMeasurePolicy)
                android.support.v4.media.session.a_2.P(holder, cardLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    ComposerUpdates.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.session.a_2.P(holder, cardMaterialized, setModifier)
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2_content", null,
                        AppTheme.textColors(holder).secondaryText, 0L, null, null, null, false, null, holder, 6, 506)
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                // As in kind 0, the changed check and the read of the stored action run even when
                // the early return is taken, so the slot positions stay fixed.
                val activityChanged = composerImpl.changed(activity)
                var action = composerImpl.rememberedValue()
                if (!activityChanged) {
                    if (action !== ComposerCompanion.empty) {
                        PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                        composerImpl.end(true)
                        composerImpl.end(true)
                        return UnitValue.instance
                    }
                }
                // Number 4 is the only value that sets this branch's action apart from kind 0's.
                action = SetupPromptAction(activity, 4)
                composerImpl.updateRememberedValue(action)
                PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                composerImpl.end(true)
                composerImpl.end(true)
                return UnitValue.instance
            }
            else -> {
                // Every kind other than 0 and 1 lands here. The tree matches the other branches up
                // to the card's content text. After that, an optional background button can come
                // before the main button.
                scope as AnimatedVisibilityScope
                val holder = composer as Composer
                changed as Int
                val modifier = Modifier
                val arrangement: ColumnArrangement = ColumnDefaults.top
                val alignment: HorizontalAlignment = Alignment.Start
                val measurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val composerImpl = holder
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized: Modifier = LayoutNodeHelper.materialize(holder, modifier)
                val nodeConstructor: ComposeSlotTable = ComposeNodeFactory.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: ComposeSetLayoutDirectionCallback = ComposeNodeFactory.setMeasurePolicy
                android.support.v4.media.session.a_2.P(holder, measurePolicy, setMeasurePolicy)
                val setCompositionLocals: ComposeSetModifierCallback = ComposeNodeFactory.setCompositionLocals
                android.support.v4.media.session.a_2.P(holder, locals, setCompositionLocals)
                val setCompositeKeyHash: ComposeSetKeyHashCallback = ComposeNodeFactory.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier: ComposeSetContentCallback = ComposeNodeFactory.setModifier
                android.support.v4.media.session.a_2.P(holder, materialized, setModifier)
                val columnScope: ColumnScope = ColumnScope.instance
                val largeGap = 12f
                Dp.spacer(holder, c_2.g(modifier, largeGap))
                val horizontalPadding = 16f
                val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, 0.0f, 2)
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2", titleModifier, 0L, 0L, null, null,
                        AppTheme.typography(holder).heading, false, null, holder, 54, 444)
                val smallGap = 8f
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.j(SurfaceStyles.surface(holder,
                        ViewHelpers.background(c_2.e(androidx.compose.foundation.layout.a_2.l(modifier,
                        horizontalPadding, 0.0f, 2), 1.0f), AppTheme.colors(holder).card)), largeGap)
                val cardMeasurePolicy: MeasurePolicy = ColumnMeasurePolicyFactory.create(arrangement, alignment, holder, 0)
                val cardKeyHash = composerImpl.compoundKeyHash.hashCode()
                val cardLocals: PersistentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val cardMaterialized: Modifier = LayoutNodeHelper.materialize(holder, cardModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                android.support.v4.media.session.a_2.P(holder, cardMeasurePolicy, setMeasurePolicy)
                android.support.v4.media.session.a_2.P(holder, cardLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    ComposerUpdates.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
                }
                android.support.v4.media.session.a_2.P(holder, cardMaterialized, setModifier)
                android.support.v4.media.session.a_2.j("mission.ws_detail_setup_2_content", null,
                        AppTheme.textColors(holder).secondaryText, 0L, null, null, null, false, null, holder, 6, 506)
                // When support is reported, the card holds the content text, an 8 gap, the
                // background button, an 8 gap and the enable button. Without support it holds only
                // the content text, one 8 gap and the enable button.
                if (PermissionHelper.isSupported()) {
                    // Each outcome opens a replace group with its own key. When the support result
                    // flips between passes, the composer drops the other outcome's slots instead
                    // of reading them as this one's.
                    composerImpl.startReplaceGroup(1959741518)
                    Dp.spacer(holder, c_2.g(modifier, smallGap))
                    val backgroundActivityChanged = composerImpl.changed(activity)
                    var backgroundAction = composerImpl.rememberedValue()
                    // Same remember rule as the main button, written as one condition: build a new
                    // action with number 7 when the activity changed or nothing is stored yet.
                    if (backgroundActivityChanged || backgroundAction === ComposerCompanion.empty) {
                        backgroundAction = SetupPromptAction(activity, 7)
                        composerImpl.updateRememberedValue(backgroundAction)
                    }
                    PromptButton.render("prompts.enable_background", null, false, false, null,
                            backgroundAction as () -> Unit, holder, 6, 30)
                } else {
                    // The unsupported outcome still opens a replace group, an empty one, so the
                    // single end(false) below matches a start in both cases.
                    composerImpl.startReplaceGroup(1947690330)
                }
                // Closes whichever replace group was opened above, before the main button's spacer
                // and button are emitted at card level.
                composerImpl.end(false)
                Dp.spacer(holder, c_2.g(modifier, smallGap))
                // This changed() call and the read after it come after the replace group. The
                // stored main action therefore keeps the same slot whichever outcome ran.
                val activityChanged = composerImpl.changed(activity)
                var action = composerImpl.rememberedValue()
                if (!activityChanged) {
                    if (action !== ComposerCompanion.empty) {
                        PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                        composerImpl.end(true)
                        composerImpl.end(true)
                        return UnitValue.instance
                    }
                }
                // All kinds outside 0 and 1 get number 5 for the main action; kind 2 and kind -1
                // alike end up here.
                action = SetupPromptAction(activity, 5)
                composerImpl.updateRememberedValue(action)
                PromptButton.render("prompts.enable", null, false, false, null, action as () -> Unit, holder, 6, 30)
                // Same closing order as the early return: card node first, then the outer column.
                composerImpl.end(true)
                composerImpl.end(true)
                return UnitValue.instance
            }
        }
    }
}
