package app.animation

import androidx.compose.animation.core.AnimationSpec

/** How a loading bar's progress animates (the animation spec [app.loading.LoadingStateCoroutine] runs it with). */
typealias LoadingScope = AnimationSpec<Float>
