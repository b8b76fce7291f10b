/*
 * Renders one lazy-list row by index from an untyped list and state, and variant decides how both
 * are read. Variant 0 casts the item to InviteListItem and the state to InviteState, and passes
 * InviteItemRow whether the row is first and last. Any other variant treats the list as
 * RegistrationParams options and the state as the selected priority. A click writes the item's
 * priority into that state, so the caller must pass a MutableState<Int>, and every option row
 * reading it then recomposes.
 */
package invite

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.invite.InviteListItem
import app.home.serializers.RegistrationParams

class ListRowContent(
    private val items: List<*>,
    private val state: State<*>,
    private val variant: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        if (variant == 0) {
            val item = items[index] as InviteListItem
            val list = (state.value as InviteState).list
            // The pair is (first, last): with a list of 3, index 0 gives (true, false) and index 2
            // gives (false, true). A null list makes last false for every row.
            InviteItemRow(item, Pair(index == 0, list != null && index + 1 == list.size))
        } else {
            // Selectable option: shrinks while pressed, fades when not selected
            val item = items[index] as RegistrationParams
            // Selection matches on priority, not index, so two options with equal priority both
            // show as active. The state may hold any Number and is compared after toInt.
            val isActive = (state.value as Number).toInt() == item.priority
            // Remembered per row, so the pressed state that clickable reports through it survives
            // recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            val pressScale by animateFloatAsState(if (isPressed) 0.9f else 1.0f)
            // The label fades to half opacity when not selected.
            val labelAlpha by animateFloatAsState(if (isActive) 1.0f else 0.5f)
            // The dot is hidden with alpha 0 rather than removed, so selected and unselected
            // options keep the same height.
            val indicatorAlpha by animateFloatAsState(if (isActive) 1.0f else 0.0f)

            // indication = null turns off the ripple, so the only press feedback is the scale
            // animation.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .width(64.dp)
                    .scale(pressScale)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Writing the priority here is what moves the selection. Every row sharing
                        // this state re-evaluates isActive and animates its label and dot.
                        @Suppress("UNCHECKED_CAST")
                        (state as MutableState<Int>).value = item.priority
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ItemIcon(item.icon, Modifier.size(56.dp))
                Spacer(Modifier.height(4.dp))
                Text(
                    text = labelText(item.label),
                    modifier = Modifier
                        .alpha(labelAlpha)
                        .itemLabel(),
                    style = MaterialTheme.typography.bodyLarge
                )
                Box(
                    Modifier
                        .alpha(indicatorAlpha)
                        .padding(top = 2.dp)
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onBackground)
                )
            }
        }
    }
}
