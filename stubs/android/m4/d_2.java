package m4;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class d_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public void e() {
    }
}
