package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.compose.composeValue

/** The remembered composable lambda of the merged content lambdas (the compiler's rememberComposableLambda), with the composer passed in. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composer.composeValue { rememberComposableLambda(key, true, block) }
}
