/*
 * Animates the loading progress to 1 with the given spec, first resetting it to 0 when showLoading
 * is set. The finally block clears loading even if the animation is cancelled or throws.
 */
package app.loading

import androidx.compose.animation.core.AnimationSpec
import app.ui.LoadingDispatcher

internal class LoadingStateCoroutine(private val showLoading: Boolean, private val viewModel: LoadingViewModel, private val scope: AnimationSpec<Float>, private val dispatcher: LoadingDispatcher) {
    suspend fun invokeSuspend() {
        try {
            if (showLoading) {
                viewModel.progress.setProgress(0f)
            }
            viewModel.progress.run(1f, scope, block = LoadingProgressBlock(dispatcher, viewModel, 0))
        } finally {
            viewModel.setLoading(false)
        }
    }
}
