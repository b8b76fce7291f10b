package collection;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public final class ObjectIntMaps {
    public static ObjectIntMap create() {
        return new ObjectIntMap();
    }
}
