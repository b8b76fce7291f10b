package locks

/** A coroutine waiting for a lock (kotlinx.coroutines' [kotlinx.coroutines.CancellableContinuation]). */
typealias LockWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
