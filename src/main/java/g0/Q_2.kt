package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.compose.runComposable
import kotlinx.coroutines.CoroutineScope

/** Compose runtime's effects under their obfuscated holder name, in the explicit-composer form. */
@Suppress("ClassName")
object Q_2 {
    /** LaunchedEffect([key1], [block]): [block] is the effect's suspend lambda (a Function2 of scope and continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(composer: Composer, key1: Any?, block: Function2<Any?, Any?, Any?>) {
        val effect = block as suspend CoroutineScope.() -> Unit
        // The effect is cancelled and relaunched whenever [key1] changes; the same key keeps it
        // running.
        composer.runComposable { LaunchedEffect(key1, effect) }
    }
}
