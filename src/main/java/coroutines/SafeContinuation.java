/*
 * Wraps a continuation so it is resumed at most once, through a volatile result slot changed only
 * by compare-and-set. resumeWith moves the slot from UNDECIDED to the value, or from
 * COROUTINE_SUSPENDED to RESUMED before forwarding to the delegate. Context and caller frame come
 * from the delegate.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, continuations.CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final Continuation delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or a stored value; the updater finds it by
     * name, so renaming it breaks class initialisation.
     */
    private volatile Object result;

    static {
        new ConstructorMarker(0);
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    public SafeContinuation(Continuation delegate) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Starting at COROUTINE_SUSPENDED sends a first resumeWith to the forwarding branch.
        result = suspended;
    }

    @Override
    public final continuations.CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof continuations.CoroutineStackFrame) {
            return (continuations.CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    // Stores the value while the caller has not suspended yet; otherwise hands it to the delegate once.
    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object result = this.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons undecided = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // RESUMED or an already stored value means a second resume, which is rejected.
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
            kotlin.coroutines.intrinsics.CoroutineSingletons resumed = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;
            do {
                // Winning the swap to RESUMED before calling the delegate lets only one thread
                // forward; a losing thread re-reads the slot and then hits Already resumed.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }
}
