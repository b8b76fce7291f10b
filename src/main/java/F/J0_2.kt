package F

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import x.I0_2
import x.L_2
import x.i

/**
 * Merged effect disposals; [kind] selects what is undone for [target] and [value]: 7 removes the lifecycle observer,
 * 9 ends an interaction (and clears the in-progress flag when none is left), 12 drops a registered entry.
 */
@Suppress("ClassName")
class J0_2(private val target: Any?, private val kind: Int, private val value: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Every kind other than 7 and 9 takes the entry-removal branch, not only 12.
        when (kind) {
            7 -> (target as Lifecycle).removeObserver(value as LifecycleObserver)
            9 -> {
                val interactions = target as L_2
                interactions.a.remove(value)
                // Recomputed after the removal, so the in-progress flag turns false only when the
                // last interaction has ended.
                interactions.b.value = interactions.a.isNotEmpty()
            }
            else -> (target as I0_2).i.remove(value)
        }
    }
}
