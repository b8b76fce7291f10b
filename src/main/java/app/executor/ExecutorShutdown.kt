package app.executor

import coroutine.E_2
import coroutine.J
import java.util.concurrent.ThreadPoolExecutor

suspend fun shutdownExecutors(registry: ExecutorRegistry) {
    try {
        val job = E_2.t(registry.dispatcher)
        job.J()
    } finally {
        // Release every holder and stop its pool, also when waiting failed
        for (value in registry.executors.values) {
            // Release runs before shutdown, and the finally still reaches every registered
            // executor if waiting throws.
            value.resources.release()
            (value.executorProvider.get() as ThreadPoolExecutor).shutdown()
        }
    }
}
