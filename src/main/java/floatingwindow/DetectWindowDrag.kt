package floatingwindow

import android.view.WindowManager
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectWindowDrag(manager: FloatingWindowOwner, layoutParams: WindowManager.LayoutParams): Unit =
	detectDragGestures { change, dragAmount ->
		// Marks the change as consumed
		change.consume()

		// Update drag information
		manager.updateParams(layoutParams) {
			// toInt truncates each delta, so fractional pixel moves are dropped rather than added
			// up.
			x += dragAmount.x.toInt()
			y += dragAmount.y.toInt()
		}
	}
