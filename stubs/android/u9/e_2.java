package u9;

/** Minimal name for an update SDK internal that the many-role app.bridge.DispatchTask calls (its HTTP role; no job runs through it). */
public final class e_2 {
    public static void a(String tag, String message, Throwable error) {
        util.Log2.debug(tag, message, error);
    }
}
