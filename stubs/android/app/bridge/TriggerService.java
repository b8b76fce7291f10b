package app.bridge;

import java.util.ArrayList;
import java.util.List;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class TriggerService {
    public Object host;
    public boolean registering;
    public boolean backgroundBlocked;
    public int retryDelay = 1;
    public TriggerRetryTask retryTask;
    private final List<TriggerUri> pending = new ArrayList<>();

    public void checkWorkerThread() {
    }

    public List<TriggerUri> getPendingTriggers() {
        return pending;
    }

    public void processNextTrigger() {
    }
}
