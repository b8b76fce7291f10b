/*
 * STAND-IN for Compose runtime's DisposableEffect results (merged library lambdas) as app/coroutines/LambdaDispatcher.kt
 * kind 2 returns one: the result of effect [kind] for its [target]; disposing it does nothing here.
 */
package app.effects

import androidx.compose.runtime.DisposableEffectResult

class EffectDisposer(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
