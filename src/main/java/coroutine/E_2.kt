package coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' job helpers under the name the compiled-looking code calls them by. */
@Suppress("ClassName")
object E_2 {
    /** The job of [context] ([CoroutineContext.job]). */
    @JvmStatic
    fun t(context: CoroutineContext): Job = context.job
}

/** Waits until the job is complete ([Job.join]). */
suspend fun Job.J() = join()
