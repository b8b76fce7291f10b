package app.thread;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        // Records the created thread so executeOnEventThread can tell when it is already running
        // on it.
        EventThread.eventThread = new EventThread(runnable);
        EventThread.eventThread.setName("EventThread");
        // Inherits daemon status from the calling thread.
        EventThread.eventThread.setDaemon(Thread.currentThread().isDaemon());
        return EventThread.eventThread;
    }
}
