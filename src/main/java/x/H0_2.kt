package x

import androidx.compose.runtime.DisposableEffectResult

/** The disposal of an effect whose coroutine ends with its own scope: nothing to undo. */
@Suppress("ClassName")
class H0_2 : DisposableEffectResult {
    /**
     * Empty because the effect's coroutine is cancelled with its own scope.
     */
    override fun dispose() = Unit
}
