package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface UploadCallback {
    void onUploadResult(int status, Throwable error, byte[] data);
}
