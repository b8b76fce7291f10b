package runnables;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ObjectRunnable implements Runnable {
    public ObjectRunnable(Object callback, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
