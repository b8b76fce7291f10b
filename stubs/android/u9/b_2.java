package u9;

import java.io.Closeable;

/** Minimal name for an update SDK internal that the many-role app.bridge.DispatchTask calls (its HTTP role; no job runs through it). */
public final class b_2 {
    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
