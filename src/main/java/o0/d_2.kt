package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** The Compose runtime's composable-lambda helpers (`ComposableLambdaKt`) under their obfuscated name. */
@Suppress("ClassName")
object d_2 {
    /** rememberComposableLambda: the tracked composable lambda of [key] in [composer], holding [block]. */
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
