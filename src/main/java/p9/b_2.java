package p9;

/** Minimal name for a the update SDK internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface b_2 {
    void a(int code, String message);

    void b(String response);
}
