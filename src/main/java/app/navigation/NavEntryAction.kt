/*
 * Packs three unrelated callbacks into one class. Each constructor records a kind and stores its
 * arguments in the same shared owner, partner, flag, payload and extra fields, and invoke casts
 * them back according to kind. Kind 0 marks a pop as received and successful, then pops an entry
 * from the navigation controller. Kind 1 handles a tap at an offset in a legacy text field, and
 * kind 2 writes scale, alpha and transform origin to a graphics layer. The argument to invoke must
 * match the kind (a NavBackStackEntry, an Offset or a GraphicsLayerScope), or the cast throws.
 */
package app.navigation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.input.OffsetMapping
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

/**
 * One of three callbacks, chosen by [kind]: popping a back stack entry (0),
 * handling a tap on a text field (1) or applying a menu's scale and alpha
 * to a graphics layer (2).
 */
internal class NavEntryAction : (Any?) -> Unit {
    /**
     * Set by the constructor that was used: 0 for popping, 1 for text field taps, 2 for the
     * graphics layer, which invoke handles in its else branch.
     */
    val kind: Int
    val owner: Any?
    val partner: Any?
    val flag: Boolean
    val payload: Any?
    val extra: Any?

    constructor(
        state: LegacyTextFieldState,
        focusRequester: FocusRequester,
        enabled: Boolean,
        manager: TextFieldSelectionManager,
        offsetMapping: OffsetMapping
    ) {
        kind = 1
        owner = state
        partner = focusRequester
        flag = enabled
        payload = manager
        extra = offsetMapping
    }

    constructor(
        receivedPop: Ref.BooleanRef,
        popSucceeded: Ref.BooleanRef,
        controller: NavControllerImpl,
        saveState: Boolean,
        savedState: ArrayDeque<*>
    ) {
        kind = 0
        owner = receivedPop
        partner = popSucceeded
        payload = controller
        flag = saveState
        extra = savedState
    }

    constructor(
        isInspecting: Boolean,
        expandedState: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<TransformOrigin>,
        scale: State<Float>,
        alpha: State<Float>
    ) {
        kind = 2
        flag = isInspecting
        owner = expandedState
        partner = transformOriginState
        payload = scale
        extra = alpha
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val receivedPop = owner as Ref.BooleanRef
                val popSucceeded = partner as Ref.BooleanRef
                val controller = payload as NavControllerImpl
                val savedState = extra as ArrayDeque<NavBackStackEntryState>
                val entry = arg as NavBackStackEntry
                // Both refs are set before the pop, so the caller sees them as true even if
                // popEntryFromBackStack throws.
                receivedPop.element = true
                popSucceeded.element = true
                controller.popEntryFromBackStack(entry, flag, savedState)
            }
            1 -> {
                val state = owner as LegacyTextFieldState
                val focusRequester = partner as FocusRequester
                val manager = payload as TextFieldSelectionManager
                val offsetMapping = extra as OffsetMapping
                val offset = arg as Offset
                // An unfocused field asks for focus, and an already focused one shows the keyboard
                // through the keyboard controller when there is one.
                if (!state.hasFocus) {
                    focusRequester.requestFocus()
                } else {
                    state.keyboardController?.show()
                }
                // The cursor is placed only when the field has focus at this point and flag, the
                // enabled value, is true.
                if (state.hasFocus && flag) {
                    // Outside selection mode the tap moves the cursor; in selection mode the
                    // tapped offset is passed to the manager's deselect.
                    if (state.handleState != HandleState.Selection) {
                        val layoutResult = state.layoutResult
                        // Without a layout result there is nothing to map the tap onto, so the tap
                        // is ignored.
                        if (layoutResult != null) {
                            TextFieldDelegate.setCursorOffset(
                                offset,
                                layoutResult,
                                state.processor,
                                offsetMapping,
                                state.onValueChange
                            )
                            // Empty text does not enter the cursor state
                            if (state.textDelegate.text.isNotEmpty()) {
                                state.handleState = HandleState.Cursor
                            }
                        }
                    } else {
                        manager.deselect(offset)
                    }
                }
            }
            else -> {
                val expandedState = owner as MutableTransitionState<Boolean>
                val transformOriginState = partner as MutableState<TransformOrigin>
                val scale = payload as State<Float>
                val alpha = extra as State<Float>
                val scope = arg as GraphicsLayerScope
                val isInspecting = flag
                // While inspecting, the target state is shown instead of the animated values
                scope.scaleX = if (!isInspecting) scale.value else if (expandedState.targetState) 1.0f else 0.8f
                scope.scaleY = if (!isInspecting) scale.value else if (expandedState.targetState) 1.0f else 0.8f
                // While inspecting, alpha is 1 when expanded and 0 when collapsed, so a collapsed
                // menu is fully transparent.
                scope.alpha = if (!isInspecting) alpha.value else if (expandedState.targetState) 1.0f else 0.0f
                scope.transformOrigin = transformOriginState.value
            }
        }
    }
}
