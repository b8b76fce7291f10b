package layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Compose's row scope (RowScopeInstance, internal to Kotlin callers, hence Java) under the name the merged content lambdas use. */
public final class RowScopeObject {
    private RowScopeObject() {
    }

    /**
     * RowScopeInstance is a Kotlin object, so every row's content shares this one instance.
     */
    public static final RowScope instance = RowScopeInstance.INSTANCE;
}
