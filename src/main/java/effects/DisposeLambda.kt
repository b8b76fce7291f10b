package effects

import androidx.compose.runtime.DisposableEffectResult
import l6.a_2

/** Merged effect disposals; [kind] 12 (the only one built): the permission state [target] forgets its launcher. */
class DisposeLambda(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    /**
     * The cast ignores [kind], so any target but the permission state throws ClassCastException.
     */
    override fun dispose() {
        (target as a_2).d = null
    }
}
