package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public enum UploadResult {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int code;

    UploadResult(int code) {
        this.code = code;
    }
}
