package floatingwindow

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Gets the same [WindowManager.LayoutParams] for this composable function as originally created for it.
 *
 * It does this by using [composed].
 *
 * This is used to drag the window around.
 */
internal fun Modifier.draggableWindow() = composed {
	val owner = LocalFloatingWindow.current
	// Remembered so that every drag edits the one params object rather than a fresh one.
	val layout = remember { owner.layoutParams }
	// Keyed on Unit, so recomposition never restarts the detector.
	this.then(Modifier.pointerInput(Unit) {
		detectWindowDrag(owner, layout)
	})
}
