/*
 * Packs several unrelated one-shot tasks into one Runnable. kind picks the branch, and first and
 * second are that branch's two arguments, cast to the types it needs, so a mismatched pair throws
 * ClassCastException at run time. The branches resolve deferred and set providers, run work under
 * a thread factory's settings, complete a future, report a fragment policy violation, dispatch
 * responses, or finish a scheduled job.
 */
package app.tasks2

import android.app.job.JobParameters
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import androidx.concurrent.futures.ResolvableFuture
import androidx.fragment.app.strictmode.Violation
import app.capture.ResponseDispatcher
import app.capture.ResponseTarget
import app.concurrent.PriorityThreadFactory
import app.futures.FutureHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.Callable

/** Runs one of several small deferred tasks, chosen by [kind]. */
public class TaskRunnable(private val first: Any?, private val kind: Int, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = first as DeferredProvider
                val source = second as Provider<*>
                if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, this takes the waiting handler, clears it and records
                // source as the delegate. The handler is then called after the lock is released.
                val handler = synchronized(lock = provider, block = {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = source
                    pending
                })
                // Hands the provided value to the waiting handler; throws NullPointerException when
                // no handler was waiting.
                @Suppress("UNCHECKED_CAST")
                (handler!! as Deferred.DeferredHandler<Any?>).handle(source as Provider<Any?>)
            }
            1 -> {
                val providerSet = first as LazyProviderSet
                val source = second as Provider<*>
                // If values is still null, the set is unresolved, so source is queued in pending.
                // Otherwise it is resolved at once through get() and added.
                synchronized(lock = providerSet, block = { if (providerSet.values == null) {
                    providerSet.pending.add(source)
                } else {
                    providerSet.values!!.add(source.get())
                } })
            }
            2 -> {
                val threadFactory = first as PriorityThreadFactory
                val runnable = second as Runnable
                // Priority and StrictMode policy apply to the calling thread and stay in force
                // after runnable returns.
                Process.setThreadPriority(threadFactory.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.threadPolicy
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            3 -> {
                val callable = first as Callable<*>
                val holder = second as FutureHolder
                val future = holder.future as ResolvableFuture<Any?>
                // Only Exception is caught, so an Error thrown by call() propagates and leaves the
                // future incomplete.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            4 -> {
                val fragmentName = first as String
                val violation = second as Violation
                // After logging, the violation is rethrown, which ends the thread running this
                // task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            5 -> {
                val target = first as ResponseTarget
                val responses = second as LongSparseArray<*>
                // The dispatch work itself is done by ResponseDispatcher; this branch only unpacks
                // the pair.
                ResponseDispatcher.dispatch(target, responses)
            }
            else -> {
                val jobInfoSchedulerService = first as JobInfoSchedulerService
                val params = second as JobParameters
                // Every kind outside 0 to 5, including negative values, lands here. The false
                // argument tells JobScheduler not to reschedule the job.
                jobInfoSchedulerService.jobFinished(params, false)
            }
        }
    }
}
