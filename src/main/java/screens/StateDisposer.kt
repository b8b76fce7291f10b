package screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The disposer LogPageContent kind 10 returns from a DisposableEffect on [state]. What kind 5 releases is not in the
 * tree (its screen is absent), so disposing does nothing.
 */
class StateDisposer(private val kind: Int, private val state: MutableState<Any?>?) : DisposableEffectResult {
    /**
     * kind and state are kept but never read, so disposing has no effect.
     */
    override fun dispose() {
    }
}
