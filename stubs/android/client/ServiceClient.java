package client;

/** Minimal name for a Play services measurement internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class ServiceClient extends base.BaseClient {
}
