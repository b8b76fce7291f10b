package remote;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface RemoteCall {
    void accept(api.Client client, tasks.CompletionSource source);
}
