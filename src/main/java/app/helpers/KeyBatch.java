package app.helpers;

import app.keys.KeyFactory;

/** Resolves several Compose keys whose values are not kept (the key tables' batched {@code Key(...)} calls). */
public final class KeyBatch {
    private KeyBatch() {}

    /**
     * Each code is resolved once per occurrence, in order, and the results are dropped; an empty
     * call resolves nothing.
     */
    public static void keys(int... nativeKeyCodes) {
        for (int code : nativeKeyCodes) {
            KeyFactory.key(code);
        }
    }
}
