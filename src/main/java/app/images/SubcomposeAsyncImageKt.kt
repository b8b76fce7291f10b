package app.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.compose.runComposable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Coil's SubcomposeAsyncImage content under the name compiled-looking code calls (its slot-picking function is
 * private to Coil): the loading, success or error slot for the painter's state, else the image itself.
 */
object SubcomposeAsyncImageKt {
    /** Draws [scope]'s image through the slot of its state: [loading], [success] or [error] (each may be null). */
    @JvmStatic
    fun a(loading: Function4<*, *, *, *, *>?, success: Function4<*, *, *, *, *>?, error: Function4<*, *, *, *, *>?, scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) {
        composer.runComposable { scope.Content(loading, success, error) }
    }

    @Composable
    private fun SubcomposeAsyncImageScope.Content(loading: Function4<*, *, *, *, *>?, success: Function4<*, *, *, *, *>?, error: Function4<*, *, *, *, *>?) {
        val state by painter.state.collectAsState()
        // The Empty state, before any request starts, has no slot and draws the image content
        // directly.
        val slot = when (state) {
            is AsyncImagePainter.State.Loading -> loading
            is AsyncImagePainter.State.Success -> success
            is AsyncImagePainter.State.Error -> error
            else -> null
        }
        // The slots arrive untyped; each is cast and called with the scope, the state, the current
        // composer and 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        if (slot != null) {
            (slot as (SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int) -> Unit)(this, state, currentComposer, 0)
        } else {
            SubcomposeAsyncImageContent()
        }
    }
}
