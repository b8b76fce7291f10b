package tasks;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class DbTask implements Runnable {
    public DbTask(Object database, Object token, Object entry, int kind) {
    }

    @Override
    public void run() {
    }
}
