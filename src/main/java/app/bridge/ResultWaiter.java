/*
 * Callback that stores a delivered result list in a shared AtomicReference and wakes any thread
 * waiting on that reference's monitor.
 */
package app.bridge;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter extends ResultCallback {
    public final AtomicReference reference;

    public ResultWaiter(ResultDispatcher dispatcher, AtomicReference atomicReference)
    {
        this.reference = atomicReference;
    }

    @Override
    public final void onResult(List list)
    {
        AtomicReference atomicreference = this.reference;
        // 保存结果并唤醒等待该结果的线程
        synchronized (atomicreference) {
            atomicreference.set(list);
            // notifyAll must run while holding the reference's monitor, or it throws
            // IllegalMonitorStateException; waiters must wait on this same object.
            atomicreference.notifyAll();
        }
    }
}
