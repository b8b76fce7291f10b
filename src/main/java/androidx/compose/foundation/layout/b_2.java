package androidx.compose.foundation.layout;

/** The box scope (BoxScopeInstance, internal to Kotlin callers, hence Java) under its obfuscated name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * The same BoxScopeInstance object for every caller; nothing here creates another.
     */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
