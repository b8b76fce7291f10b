package app.stream;

import app.adapters.IndexedSupplier;

/**
 * DEFAULT_PORT is always 0; the static block runs once at class load.
 */
public abstract class HttpConstants {
    public static final int DEFAULT_PORT;

    static {
        DEFAULT_PORT = 0;
        // The lazy value is created at class load; the returned holder is not kept.
        kotlin.LazyKt.lazy(new IndexedSupplier(23));
    }
}
