package app.thread;

import java.util.logging.Level;

import t6.a_2;

/**
 * {@link Runnable} wrapper; {@code kind} selects how the task is run.
 */
public final class GuardedRunnable implements Runnable {

    public final Runnable task;
    public final int kind;

    public GuardedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch(kind) {
            // Every posted task decrements pendingTasks exactly once; the last one shuts the
            // executor down.
            case 0: // posted by EventThread.postToExecutor()
                try {
                    this.task.run();

                } catch (Throwable th) {
                    try {
                        EventThread.LOG.log(Level.SEVERE, "Task threw exception", th);
                        // Rethrows after logging; the finally block still counts the task as
                        // finished.
                        throw th;

                    } finally {
                        // Same bookkeeping as the normal path; the throw above skips the block
                        // below.
                        synchronized (EventThread.class) {
                            EventThread.pendingTasks--;
                            if (EventThread.pendingTasks == 0) {
                                EventThread.executor.shutdown();
                                // Clearing these makes the next post create a fresh executor and
                                // thread.
                                EventThread.executor = null;
                                EventThread.eventThread = null;
                            }
                        }
                    }
                }

                synchronized (EventThread.class) {
                    EventThread.pendingTasks--;
                    if (EventThread.pendingTasks == 0) {
                        EventThread.executor.shutdown();
                        EventThread.executor = null;
                        EventThread.eventThread = null;
                    }
                }
                break;
            case 1:
                android.os.Process.setThreadPriority(0); // default priority
                task.run();
                break;
            case 2:
                android.os.Process.setThreadPriority(10); // background priority
                task.run();
                break;
            case 3:
                try {
                    task.run();
                }
                catch (Exception e) {
                    // Exceptions are logged and swallowed; Errors still propagate.
                    a_2.b("Executor", "Background execution failure.", e);
                }
                break;
            default:
                task.run();
                break;
        }

    }

    @Override
    public String toString() {
        switch(kind) {
            // Only kind 4 reports the wrapped task's text.
            case 4: return task.toString();
            default: return super.toString();
        }
    }
}
