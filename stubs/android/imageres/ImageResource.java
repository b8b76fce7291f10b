package imageres;

/** Minimal name for a Glide internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface ImageResource {
    Object get();
}
