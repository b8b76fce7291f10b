package api;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class Client {
}
