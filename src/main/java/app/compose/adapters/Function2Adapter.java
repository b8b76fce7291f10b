/*
 * Adapts four composable call shapes to one two-argument Kotlin function, with the branch picked
 * by the kind fixed at construction. invoke receives the Composer and the change flags and casts
 * delegate to the type its kind expects. Kinds 0, 1 and the default branch hand delegate and
 * delegateMask to another composable. Kind 2 renders a LogOption label itself. The third
 * constructor accepts any FunctionBase and any kind, so a delegate of the wrong type fails with a
 * ClassCastException only when invoke runs.
 */
package app.compose.adapters;

import app.callbacks.StatusViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.font.FontWeight;

import app.compose.lambdas.ScreenContent;

import app.material.AppTheme;

import app.network.withdraw.LogOption;

import app.settings2.SettingsSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public final class Function2Adapter implements Function2 {
    /**
     * delegate's type depends on kind, and delegateMask is the boolean forwarded with it.
     */
    public final Object delegate; public final boolean delegateMask;
    public final int kind;

    public Function2Adapter(LogOption modifier, boolean enabled) {
        this.kind = 2;
        this.delegate = modifier;
        this.delegateMask = enabled;
    }

    public Function2Adapter(ScreenContent composable, boolean mask, int unused) {
        this.kind = 1;
        this.delegate = composable;
        this.delegateMask = mask;
    }

    /**
     * k selects the invoke branch: 0 needs a Function2, 1 a ScreenContent, 2 a LogOption, and any
     * other value a Function1.
     */
    public Function2Adapter(boolean enabled, FunctionBase lambda, int mask, int k) {
        this.kind = k;
        this.delegateMask = enabled;
        this.delegate = lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Function2 content = (Function2) this.delegate;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed flags come from the constant 1, not from p2, so this call site
                // always reports the same change bits.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.a_2.g(this.delegateMask, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ScreenContent content = (ScreenContent) this.delegate;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StatusViewModel.statusContent(content, this.delegateMask, composer, changed);
                return Unit.INSTANCE;
            }
            case 2 -> {
                LogOption option = (LogOption) this.delegate;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Composer composerImpl = composer;
                // The body runs unless the composer may skip: (changed & 3) != 2 is false only
                // when the low two bits equal 2, as with changed = 6 (6 & 3 = 2).
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String string = option.getLabel();
                    boolean highlighted = this.delegateMask;
                    long color;
                    // Each branch reads its color inside its own replace group with a distinct
                    // key, so toggling highlighted swaps groups instead of reusing one slot.
                    if (highlighted) {
                        composerImpl.startReplaceGroup(1923170106);
                        color = AppTheme.colors(composerImpl).accent;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1923172513);
                        color = AppTheme.colors(composerImpl).muted;
                        composerImpl.endReplaceGroup();
                    }
                    // Only highlighted labels get semi-bold; otherwise the weight is null.
                    FontWeight weight = highlighted ? FontWeight.Companion.getSemiBold() : null;
                    android.support.v4.media.session.a_2.j(string, null, color, 0L, weight, null, null, false, null, composerImpl, 0, 490);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Function1 content = (Function1) this.delegate;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
                SettingsSections.notificationSection(this.delegateMask, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
