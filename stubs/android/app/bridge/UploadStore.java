package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class UploadStore {
    public void removeBatch(long id) {
    }

    public boolean hasMoreBatches(String appId) {
        return false;
    }

    public void markForRetry(long id) {
    }
}
