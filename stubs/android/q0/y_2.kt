package q0

import java.util.concurrent.atomic.AtomicReference

/**
 * Stands for the apply-notification part of Compose's SnapshotStateObserver, as its merged apply observer
 * (SwitchFunction2 kind 28, which nothing in the app builds) uses it; the real class keeps these members private.
 * [a] runs a notification on the observer's executor, [b] accumulates the applied change sets (one set, or a list
 * of them), and [onChanged] receives each change set once it is handed on.
 */
@Suppress("ClassName")
class y_2(val a: (() -> Unit) -> Unit, private val onChanged: (Set<Any?>) -> Unit) {
    val b = AtomicReference<Any?>(null)

    private val queue = ArrayDeque<Set<Any?>>()

    /** Moves the accumulated change sets into the queue; true when there is something to notify. */
    fun c(): Boolean {
        @Suppress("UNCHECKED_CAST")
        when (val pending = b.getAndSet(null)) {
            null -> Unit
            is Set<*> -> synchronized(queue) { queue.addLast(pending) }
            is List<*> -> synchronized(queue) { pending.forEach { queue.addLast(it as Set<Any?>) } }
        }
        return synchronized(queue) { queue.isNotEmpty() }
    }

    /** Hands every queued change set to [onChanged]. */
    fun notifyChanges() {
        while (true) {
            val changes = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            onChanged(changes)
        }
    }
}
