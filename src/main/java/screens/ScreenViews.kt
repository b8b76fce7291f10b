package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.LifecycleOwner
import app.compose.runComposable
import sessions.SessionModel

/** Screen hosts, in the forms the merged restart lambdas call with the composer passed in. */
object ScreenViews {
    /** Shows [content], telling [onDispose] when it leaves the composition. */
    fun callbackHost(content: ComposableLambda, onDispose: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int) = composer.runComposable {
        // onDispose receives content when content changes or leaves; the unchecked cast fails only
        // at call time.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(content) { onDispose { (onDispose as (Any?) -> Unit)(content) } }
        // Passing 0 gives content no stability hints about its parameters.
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /** Shows [session] while [owner]'s lifecycle is at least started. */
    fun lifecycleScreen(session: SessionModel, owner: LifecycleOwner, composer: Composer, changed: Int) = composer.runComposable {
        // currentState is read during composition, not observed, so the check reruns only when
        // this recomposes.
        if (owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) Text(session.toString())
    }
}
