package app.navigation.screens

import androidx.compose.runtime.DisposableEffectResult

/** A dispose handle that has nothing to undo. */
class EmptyDisposable : DisposableEffectResult {
    /**
     * Disposing does nothing, so this suits an effect that registered nothing.
     */
    override fun dispose() = Unit
}

/** The composed state of a back stack entry. */
class EntryState(var value: Any? = null)
