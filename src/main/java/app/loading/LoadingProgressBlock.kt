package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.LoadingDispatcher

/**
 * The per-frame block of a loading bar's animation ([LoadingStateCoroutine]): hands the current progress of
 * [viewModel] to [dispatcher]. [kind] is the merged class's selector (0 is the only one the tree names).
 */
class LoadingProgressBlock(
    private val dispatcher: LoadingDispatcher,
    private val viewModel: LoadingViewModel,
    private val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    /**
     * The frame's Animatable argument is not read; the value sent is the view model's progress at
     * this frame.
     */
    override fun invoke(progress: Animatable<Float, AnimationVector1D>) {
        dispatcher.dispatch(viewModel.progress.value)
    }
}
