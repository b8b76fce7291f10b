package B

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose foundation's gesture helpers (`ForEachGestureKt`) under their obfuscated name. */
@Suppress("ClassName")
object x1_2 {
    /** awaitEachGesture: runs [block] for each gesture of [scope]. */
    suspend fun b(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)
}
