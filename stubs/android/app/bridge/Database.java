package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class Database {
    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public Token createToken(boolean write) {
        return new Token();
    }

    public void runOnWorker(Runnable task) {
        task.run();
    }
}
