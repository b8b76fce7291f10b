package R6;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class f_2 {
    public static String a() {
        return android.app.Application.getProcessName();
    }
}
