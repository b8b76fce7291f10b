package app.bridge;

import java.util.Map;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface NetworkCallback {
    void onBatchUploadResult(String source, int status, Throwable error, byte[] data, Map headers);
}
