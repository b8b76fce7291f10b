package x

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's `AnimationSpecKt` helpers under their obfuscated name (default-argument forms). */
object w_2 {
    /** A tween of [durationMillis] with no delay and the default easing ([tween]; [mask] marks the defaults). */
    @Suppress("UNUSED_PARAMETER")
    fun n(durationMillis: Int, mask: Int, marker: Any?): TweenSpec<Float> = tween(durationMillis)
}
