package app.bridge;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class RowStatusUpdate {
    public final int code;
    public final long rowId;
    public final long timestamp;

    public RowStatusUpdate(int code, long rowId, long timestamp) {
        this.code = code;
        this.rowId = rowId;
        this.timestamp = timestamp;
    }
}
