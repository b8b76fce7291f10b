package client;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ResultBinder extends android.os.Binder {
    public ResultBinder(Request request, tasks.CompletionSource source) {
    }
}
