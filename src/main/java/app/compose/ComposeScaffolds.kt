package app.compose

import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.round
import app.adapters.ScaffoldAdapter

/**
 * Scaffold-related Compose helpers: Compose foundation's context menu area (internal there, as its menu scope is),
 * shown through the foundation's own popup.
 */
internal object ComposeScaffolds {

    @Composable
    fun renderObserved(
        stateHolder: StateHolder<Any?>,
        content: () -> Unit,
        modifier: Modifier,
        slot: ScaffoldAdapter
    ) {
        // Anything other than a ResolvedValue, including null, renders nothing, so the slot stays
        // empty until the holder resolves.
        val resolvedState = stateHolder.state.value as? ResolvedValue ?: return
        // Keyed on the resolved state, so a new SlotState is built only when that value changes,
        // not on every recomposition.
        val slotState = remember(resolvedState) {
            ContextMenuPopupPositionProvider(Offset(resolvedState.packedValue).round())
        }
        // The passed modifier is not applied; the cursor always gets the plain Modifier.
        ContextMenuPopup(slotState, content, Modifier, slot)
    }

    @Composable
    fun renderWithOptionalWrapper(
        stateHolder: StateHolder<Any?>,
        content: () -> Unit,
        slot: ScaffoldAdapter,
        modifier: Modifier,
        wrap: Boolean,
        wrapperContent: () -> Unit,
        block: @Composable () -> Unit
    ) {
        // The wrapper is built on the plain Modifier; the passed modifier is not applied.
        val wrapperModifier = if (wrap) {
            val onTap = remember(stateHolder, wrapperContent) {
                { offset: Offset -> wrapperContent(); stateHolder.state.value = ResolvedValue(offset.packedValue) }
            }
            // The fixed key keeps the tap detector alive across recompositions; it reads onTap as
            // captured at launch, so a later holder or wrapperContent is not seen.
            Modifier.pointerInput(Unit) {
                detectTapGestures(onTap = onTap)
            }
        } else {
            Modifier
        }

        // Min constraints pass to the children, so block and the observed content both fill at
        // least the wrapper's minimum size.
        Box(modifier = wrapperModifier, propagateMinConstraints = true) {
            block()
            renderObserved(
                stateHolder = stateHolder,
                content = content,
                modifier = Modifier,
                slot = slot
            )
        }
    }
}
