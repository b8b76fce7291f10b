package model;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public class LoadData {
    public Object sourceKey;
    public Fetcher fetcher;

    public interface Fetcher {
        Object d();
    }
}
