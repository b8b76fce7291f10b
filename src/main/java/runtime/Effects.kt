package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import app.compose.runComposable
import kotlinx.coroutines.CoroutineScope

/** Compose's effects in the form the merged content lambdas call, with the composer passed in. */
object Effects {
    /** LaunchedEffect(key) running [block] (a suspend lambda as it is at run time). */
    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) = composer.runComposable {
        // The effect relaunches, cancelling the old run, whenever key changes; the cast is
        // unchecked, so a block of the wrong shape fails only when launched.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** DisposableEffect(key) running [effect]. */
    @JvmStatic
    fun keyed(key: Long, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        composer.runComposable { DisposableEffect(key, effect) }
}
