package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

/** Compose's `AnimationSpecKt` helpers under their obfuscated name (default-argument forms). */
object w_2 {
    /** A tween of [durationMillis] with no delay and the default easing ([tween]; [mask] marks the defaults). */
    @Suppress("UNUSED_PARAMETER")
    fun n(durationMillis: Int, mask: Int = 0, marker: Any? = null): TweenSpec<Float> = tween(durationMillis)

    /** [animate] from [initialValue] to [targetValue] with no initial velocity, [block] taking each frame's value and velocity. */
    suspend fun c(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        animate(initialValue, targetValue, 0f, animationSpec, block)
}
