package popup

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The context menu's popup: open while [state] is open, closing it when dismissed. */
object MenuPopup {
    internal fun show(state: ContextMenuState, scope: ContextMenuScope, composer: Composer, changed: Int) = composer.runComposable {
        // Expanded only while the status is Open; dismissing closes [state], which collapses the
        // menu on recomposition. It shows no items.
        DropdownMenu(expanded = state.status is ContextMenuState.Status.Open, onDismissRequest = { state.close() }) {}
    }
}
