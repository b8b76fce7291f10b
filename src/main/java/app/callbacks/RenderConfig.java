/*
 * Bundles the legacy Compose text field state, selection manager, current value and editing
 * helpers that key handling needs, plus a callback for new values. applyInterceptors runs edit
 * commands through the field state's EditProcessor and hands the result to that callback.
 */
package app.callbacks;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.KeyMapping_androidKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.UndoManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RenderConfig {
    public final LegacyTextFieldState context;
    public final androidx.compose.foundation.text.selection.TextFieldSelectionManager state;
    public final androidx.compose.ui.text.input.TextFieldValue density;
    public final boolean enabled;
    public final boolean focusable;
    public final androidx.compose.foundation.text.selection.TextPreparedSelectionState colors;
    public final androidx.compose.ui.text.input.OffsetMapping textStyle;
    public final UndoManager shape;
    public final DeadKeyCombiner interaction;
    public final KeyMapping indication;
    public final Function1 onClick;
    public final int elevation;

    public RenderConfig(LegacyTextFieldState context, androidx.compose.foundation.text.selection.TextFieldSelectionManager state, androidx.compose.ui.text.input.TextFieldValue density, boolean enabled, boolean focusable, androidx.compose.foundation.text.selection.TextPreparedSelectionState colors, androidx.compose.ui.text.input.OffsetMapping textStyle, UndoManager shape, DeadKeyCombiner interaction, Function1 onClick,
            int elevation) {
        // Read before any field is assigned, and the constructor takes no mapping argument, so
        // every instance uses the platform's default key mapping.
        KeyMapping defaultIndication = KeyMapping_androidKt.getPlatformDefaultKeyMapping();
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
     * Applies the given commands with FinishComposingTextCommand first, then passes the new value to
     * onClick.
     */
    public final void applyInterceptors(List list) {
        androidx.compose.ui.text.input.EditProcessor provider = context.getProcessor();
        // Copied into a mutable list so the insert below does not change the caller's list; the
        // cast relies on toMutableList producing an ArrayList.
        ArrayList interceptors = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
        // Putting FinishComposingTextCommand at index 0 commits any active composition before the
        // given commands run; for example, [A, B] becomes [Finish, A, B].
        interceptors.add(0, new androidx.compose.ui.text.input.FinishComposingTextCommand());
        androidx.compose.ui.text.input.TextFieldValue built = provider.apply(interceptors);
        // An empty input list still yields one command, so even an empty call ends composition and
        // reports a value to the callback.
        onClick.invoke(built);
    }
}
