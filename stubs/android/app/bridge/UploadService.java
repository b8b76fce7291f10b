package app.bridge;

import java.util.ArrayList;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class UploadService {
    public UploadStore uploadStore;
    public NetworkMonitor networkMonitor;
    public boolean uploadInProgress;
    private final EventLogger logger = new EventLogger();
    private final Database worker = new Database();

    public void handleUploadResponse(boolean batch, int status, Throwable error, byte[] data, String appId, ArrayList rows) {
    }

    public Database worker() {
        return worker;
    }

    public EventLogger log() {
        return logger;
    }

    public void checkReady() {
    }

    public static void ensureInitialized(Object part) {
        MeasurementHost.checkInitialized(part);
    }

    public void uploadFor(String appId) {
    }

    public void scheduleUpload() {
    }

    public void finishUpload() {
    }
}
