package remote;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class IntRunnable implements Runnable {
    public IntRunnable(Object callback, int value, int kind) {
    }

    @Override
    public void run() {
    }
}
