package app.tasks

import androidx.compose.runtime.DisposableEffectResult
import textfield.FieldState

/**
 * The result of the merged text-field effect (app/callbacks/IndexedCallback kind 0): [kind] 4 dismisses [owner]'s
 * menu when the effect leaves the composition.
 */
class IndexedTask(@JvmField val kind: Int, @JvmField val owner: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 4) (owner as FieldState).dismiss()
    }
}
