package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.LabelComposables;

import c0.L1_2;
import c0.O0_2Kt;
import c0.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * {@link Function2} lambdas; {@code kind} selects the composable to show.
 */
public final class PairAction implements Function2 {

    public final String text;
    public final int kind;

    /**
     * The middle argument is ignored; only label and kind are kept.
     */
    public PairAction(String label, int unused, int kind) {
        this.kind = kind;
        this.text = label;
    }

    /**
     * Shorthand for kind 2, which falls through to the default branch.
     */
    public PairAction(String label) {
        this.kind = 2;
        this.text = label;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        int flags = (Integer) object2;
        switch (kind) {
            case 0:
                final int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                MissionScreens.showMissionNotice(text, composer, flags1);
                return Unit.INSTANCE;

            case 1:
                final int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LabelComposables.Label(text, composer, flags2);
                return Unit.INSTANCE;

            default:
                // Low two bits equal to 2 mean skipping may be allowed; any other value forces
                // rendering.
                boolean shouldRender = (3 & flags) != 2;
                // When S returns false the composer skips this group via V instead of emitting
                // text.
                if (composer.shouldExecute(shouldRender, 1 & flags)) {
                    o0_2.INSTANCE.getClass();
                    long fontSize = O0_2Kt.u(o0_2.a(composer));
                    TextStyle textStyle = O0_2Kt.getH(o0_2.c(composer));
                    // The final bit mask marks which of the preceding arguments take their
                    // defaults.
                    L1_2.b(text, null, fontSize, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 0x1FFFa);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
