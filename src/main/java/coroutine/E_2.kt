package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' job helpers under the name the compiled-looking code calls them by. */
@Suppress("ClassName")
object E_2 {
    /** The job of [context] ([CoroutineContext.job]). */
    @JvmStatic
    fun t(context: CoroutineContext): Job = context.job

    /** [CoroutineScope.launch] with its default-argument mask: [context] null for none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun A(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start, block)
}

/** Waits until the job is complete ([Job.join]). */
suspend fun Job.J() = join()
