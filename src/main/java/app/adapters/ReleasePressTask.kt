package app.adapters

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The tap loop's launched step ([ResultCollectingLambda]): PressGestureScopeImpl.release of [listener]. */
class ReleasePressTask(private val listener: PressGestureScope, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Throws unless listener is PressGestureScopeImpl; after release, a waiting tryAwaitRelease
     * returns true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as PressGestureScopeImpl).release()
    }
}
