package T0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters that compiled-looking layout code applies (ComposeUiNode's companion,
 * internal to Kotlin callers, hence Java).
 */
public final class i_2 {
    /**
     * Not meant to be created; each static field is fetched from ComposeUiNode's companion once,
     * when this class is loaded.
     */
    private i_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0<?> b_4 = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<?, ?, ?> e_3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<?, ?, ?> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<?, ?, ?> d_3 = ComposeUiNode.Companion.getSetModifier();
}
