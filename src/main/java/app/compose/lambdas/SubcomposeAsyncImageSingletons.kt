package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.compose.runComposable
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Coil's own content lambda of SubcomposeAsyncImage (draws the image's current painter: SubcomposeAsyncImageContent),
 * as ComposableLambdaDispatcher kind 15 calls it (Coil keeps its own `ComposableSingletons$SubcomposeAsyncImageKt` internal).
 */
object SubcomposeAsyncImageSingletons {
    @JvmStatic
    fun a(scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) {
        // The changed flags are not read; only the scope decides what is drawn.
        composer.runComposable { scope.SubcomposeAsyncImageContent() }
    }
}
