package p9;

/** Minimal name for an update SDK internal that the many-role app.bridge.DispatchTask calls (its HTTP role; no job runs through it). */
public interface b_2 {
    void a(int code, String message);

    void b(String response);
}
