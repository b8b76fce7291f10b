/*
 * Composable that wraps a string in a WebContent held by a remembered WebScreenState and renders
 * it through Surface2.surface. The state and a ValueDecoder callback are created once per call
 * site and reused across recompositions. Each run pushes a fresh WebContent with the current
 * string into the state and passes the content to the callback. Two keyed composable lambdas share
 * that state as the surface's slots, and a restart scope lets Compose call Label again with the
 * same arguments.
 */
package app.ui.theme;

import app.graphics.ThemeColors;

import app.adapters.SwitchFunction2;
import app.adapters.ComposeBlock;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import androidx.compose.foundation.layout.c_2;

import app.material.Surface2;

import app.decode.ValueDecoder;

import app.webview.WebScreenState;
import app.webview.WebContent;

import androidx.compose.ui.text.font.FontFamily;

import app.runtime.PairAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LabelComposables {
    public static final void Label(String str, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1304250414);
        // 4 marks str as changed and 2 as unchanged, merged with the caller's flags; for example,
        // i = 0 with an unchanged str gives 2, whose low bits let the composer skip.
        int dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startReplaceGroup(1231612159);
            Map value = MapsKt.emptyMap();
            composerImpl.startReplaceGroup(1849434622);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A match with Composer.Empty means nothing is stored at this slot yet, so the object
            // is built once and reused afterwards.
            if (remembered == empty) {
                remembered = new ValueDecoder(18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1849434622);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new WebScreenState(new WebContent(str, value));
                composerImpl.updateRememberedValue(remembered2);
            }
            WebScreenState webScreenState = (WebScreenState) remembered2;
            composerImpl.endReplaceGroup();
            // A new WebContent is stored on every run, so the remembered state follows the latest
            // str even though it was created with the first one.
            WebContent webContent = new WebContent(str, value);
            webScreenState.getClass();
            webScreenState.webContent.setValue(webContent);
            function1.invoke(webScreenState.getContent());
            composerImpl.endReplaceGroup();
            Modifier modifierD = c_2.d(Modifier.Companion, 1.0f);
            ThemeColors.COMPANION.getClass();
            long background = ThemeColors.DEFAULT_BACKGROUND;
            FontFamily fontFamilyRef = FontFamily.Companion.getDefault();
            WindowInsets shape = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            Surface2.surface(modifierD, ComposableLambdaKt.rememberComposableLambda(-1141990002, true, new SwitchFunction2(10, webScreenState), composerImpl, 54), null, null, null, 0, background, 0L, shape,
                    ComposableLambdaKt.rememberComposableLambda(1236364707, true, new ComposeBlock(3, webScreenState), composerImpl, 54), composerImpl, 806879286, 188);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise PairAction is
        // registered to rerun Label with the same str and flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PairAction(str, i, 1));
        }
    }
}
