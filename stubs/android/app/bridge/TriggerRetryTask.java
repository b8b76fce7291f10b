package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class TriggerRetryTask {
    public TriggerRetryTask(TriggerService service, MeasurementHost host, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
