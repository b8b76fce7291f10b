package w

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose's `EnterExitTransitionKt` helpers under their obfuscated name (default-argument forms). */
object e0_2 {
    /** Fades in with [animationSpec], from alpha 0 ([fadeIn]; [mask] marks the defaulted arguments). */
    @Suppress("UNUSED_PARAMETER")
    fun b(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

    /** Fades out with [animationSpec], to alpha 0 ([fadeOut]; [mask] marks the defaulted arguments). */
    @Suppress("UNUSED_PARAMETER")
    fun c(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
