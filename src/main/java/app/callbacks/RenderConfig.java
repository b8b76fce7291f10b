package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenderConfig {
    public final ValueProvider context;
    public final textfield.FieldState state;
    public final editing.EditValue density;
    public final boolean enabled;
    public final boolean focusable;
    public final textfield.FieldColors colors;
    public final editing.TextOptions textStyle;
    public final ShapeSpec shape;
    public final InteractionState interaction;
    public final IndicationSpec indication;
    public final Function1 onClick;
    public final int elevation;

    /**
     * The indication is always the default, since no parameter sets it.
     */
    public RenderConfig(ValueProvider context, textfield.FieldState state, editing.EditValue density, boolean enabled, boolean focusable, textfield.FieldColors colors, editing.TextOptions textStyle, ShapeSpec shape, InteractionState interaction, Function1 onClick,
            int elevation) {
        IndicationSpec defaultIndication = IndicationDefaults.DEFAULT;
        this.context = context;
        this.state = state;
        this.density = density;
        this.enabled = enabled;
        this.focusable = focusable;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.interaction = interaction;
        indication = defaultIndication;
        this.onClick = onClick;
        this.elevation = elevation;
    }

    /**
     * Applies the given commands with FinishComposingCommand first, then passes the new value to
     * onClick.
     */
    public final void applyInterceptors(List list) {
        editing.EditProcessor provider = context.processor;
        // Works on a copy, so the caller's list is never changed.
        ArrayList interceptors = collections.CollectionUtils.toMutableList(list);
        // Inserted at index 0 so composition ends before the other commands run.
        interceptors.add(0, new editing.FinishComposingCommand());
        editing.EditValue built = provider.apply(interceptors);
        onClick.invoke(built);
    }
}
