package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * A loading bar's state as [LoadingStateCoroutine] drives it: the animated [progress] (0 to 1) and whether it is
 * [loading]. The screen that showed it is not in the tree; nothing in the tree builds one.
 */
class LoadingViewModel : ViewModel() {
    /**
     * Starts at 0; snapTo and animateTo suspend, so they must run from a coroutine.
     */
    val progress = Animatable(0f)

    /**
     * Compose state, so composables reading loading recompose when it changes; starts true.
     */
    private val loadingState = mutableStateOf(true)

    val loading: Boolean get() = loadingState.value

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }
}

/** Puts the progress at [value] at once (Animatable.snapTo). */
suspend fun Animatable<Float, AnimationVector1D>.setProgress(value: Float) = snapTo(value)

/** Animates the progress to [target] with [spec], calling [block] on every frame (Animatable.animateTo). */
suspend fun Animatable<Float, AnimationVector1D>.run(
    target: Float,
    spec: AnimationSpec<Float>,
    block: Animatable<Float, AnimationVector1D>.() -> Unit,
) = animateTo(target, spec, block = block)
