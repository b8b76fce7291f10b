package app.tasks2

import android.app.job.JobParameters
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import androidx.concurrent.futures.ResolvableFuture
import app.capture.ResponseDispatcher
import app.capture.ResponseTarget
import app.concurrent.PriorityThreadFactory
import app.futures.FutureHolder
import app.inject.ValueSource
import app.strictmode.PolicyViolation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.Callable

/** Runs one of several small deferred tasks, chosen by [kind]. */
public class TaskRunnable(private val first: Any?, private val kind: Int, private val second: Any?) : Runnable {
    override fun run() {
        val kind1: Int = this.kind
        val first2: Any? = this.first
        val second2: Any? = this.second
        // Each kind fixes the runtime types of first and second, and a mismatch throws
        // ClassCastException. Any kind outside 0 to 5 falls to the job-finish branch.
        when (kind1) {
            0 -> {
                val runnable = first2 as DeferredProvider
                val listener2 = second2 as ValueSource
                // provide() is one-shot: a second run with the same DeferredProvider throws,
                // because delegate no longer equals NOT_PROVIDED.
                if (runnable.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared, and delegate is set, under one lock, so a
                // concurrent reader sees either the old pair or the new pair, never a mix.
                val handler = synchronized(lock = runnable, block = {
                    val pending = runnable.handler
                    runnable.handler = null
                    runnable.delegate = listener2
                    pending
                })
                // Hands the provided value to the waiting handler; throws NullPointerException when
                // no handler was waiting.
                @Suppress("UNCHECKED_CAST")
                (handler!! as Deferred.DeferredHandler<Any?>).handle(listener2 as Provider<Any?>)
                Unit
            }
            1 -> {
                val it2 = first2 as LazyProviderSet
                val listener3 = second2 as ValueSource
                // Until values exists, sources queue in pending. After that, each source's get()
                // is called right away, still under the lock.
                synchronized(lock = it2, block = { if (it2.values == null) {
                    it2.pending.add(listener3)
                } else {
                    it2.values!!.add(listener3.get())
                } })
                Unit
            }
            2 -> {
                val it3 = first2 as PriorityThreadFactory
                val runnable2 = second2 as Runnable
                // Priority and StrictMode policy apply to the calling thread and stay in force
                // after runnable2 returns.
                Process.setThreadPriority(it3.priority)
                val threadPolicy: StrictMode.ThreadPolicy?
                threadPolicy = it3.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable2.run()
                Unit
            }
            3 -> {
                val it4 = first2 as Callable<*>
                val listenableFuture = second2 as FutureHolder
                val it5 = listenableFuture.future as ResolvableFuture<Any?>
                // Any Exception from call() completes the future exceptionally instead of escaping
                // run(). Errors still propagate.
                try {
                    it5.set(it4.call())
                } catch (e2: Exception) {
                    it5.setException(e2)
                }
                Unit
            }
            4 -> {
                val v2 = first2 as String
                val strictModeViolation2 = second2 as PolicyViolation
                // Logs before rethrowing, so the violation is recorded even though the throw ends
                // this thread's work.
                Log.e("FragmentStrictMode", (("Policy violation with PENALTY_DEATH in " + v2 as String) as String), strictModeViolation2)
                throw strictModeViolation2
            }
            5 -> {
                val v = first2 as ResponseTarget
                val map = second2 as LongSparseArray<*>
                ResponseDispatcher.dispatch(v, map)
                Unit
            }
            else -> {
                val jobInfoSchedulerService = first2 as JobInfoSchedulerService
                val params = second2 as JobParameters
                // false asks JobScheduler not to reschedule the job.
                jobInfoSchedulerService.jobFinished(params, false)
                Unit
            }
        }
    }
}
