package F;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * The row scope the compiled-looking Row code passes to its children (Compose's RowScopeInstance, internal to
 * Kotlin callers, hence Java). Its weight is {@code RowScopeWeight.kt}'s {@code a}.
 */
public final class B0_2 {
    /** The row scope. */
    public static final RowScope a = RowScopeInstance.INSTANCE;

    /**
     * Holds one constant and is never instantiated.
     */
    private B0_2() {
    }
}
