package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A screen's view model that loads its content before the screen moves on. */
abstract class ScreenViewModel : ViewModel() {
    abstract suspend fun load()
}

/** Loads [viewModel]'s content, then runs [onLoaded] on the main thread. */
class ScreenLoadTask(
    private val viewModel: ScreenViewModel,
    private val onLoaded: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If load throws, the exception propagates and [onLoaded] never runs.
        viewModel.load()
        // [onLoaded]'s result is dropped; what matters is that it runs on the main thread.
        withContext(Dispatchers.Main) { onLoaded() }
    }
}
