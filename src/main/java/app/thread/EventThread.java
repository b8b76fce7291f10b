package app.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class EventThread extends Thread {

    public static final EventThreadFactory THREAD_FACTORY = new EventThreadFactory();

    public static int pendingTasks = 0;
    public static EventThread eventThread;
    public static ExecutorService executor;

    public static final Logger LOG = Logger.getLogger(EventThread.class.getName());

    public EventThread(Runnable runnable) {
        super(runnable);
    }

    public static void executeOnEventThread(Runnable fun) {
        // Runs inline when already on the event thread, which keeps order and avoids queueing.
        if (Thread.currentThread() == eventThread) {
            fun.run();
        }
        else {
            postToExecutor(fun);
        }
    }

    public static void postToExecutor(Runnable fun) {
        Executor executor;
        synchronized (EventThread.class) {
            // Counted under the lock before submitting, so the count cannot reach zero while this
            // task waits.
            pendingTasks += 1;
            if (EventThread.executor == null) {
                EventThread.executor = Executors.newSingleThreadExecutor(THREAD_FACTORY);
            }
            executor = EventThread.executor;
        }
        // Submitted outside the lock using the captured executor, which may have been nulled by
        // then.
        executor.execute(new GuardedRunnable(0, fun));
    }
}
