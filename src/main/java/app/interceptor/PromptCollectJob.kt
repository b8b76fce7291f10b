package app.interceptor

import com.jalratro.hall.MainApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Collects bundle path updates of the React bundle manager; never returns.
 */
class PromptCollectJob(
    private val application: MainApplication,
) {
    /**
     * The flow here is expected never to complete, so collect is typed as returning Nothing; any
     * value that is null or empty is ignored by the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing =
        application.reactBundleManager.progressFlow.collect(StartupCollector(scope, application))
}
