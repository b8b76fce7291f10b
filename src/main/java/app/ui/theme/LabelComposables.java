package app.ui.theme;

import app.graphics.ThemeColors;

import app.adapters.SwitchFunction2;
import app.adapters.ComposeBlock;

import app.shape.CornerShape;
import app.shape.Dp;

import app.values.ValueSupplier;
import app.values.Maps;

import androidx.compose.foundation.layout.c_2;

import app.material.Surface2;

import app.decode.ValueDecoder;

import app.webview.WebViewDefaults;
import app.webview.WebScreenState;
import app.webview.DateSortComparator;

import app.ui2.FontFamilyRef;
import app.ui2.FontFamilyCompanion;

import app.runtime.PairAction;

import app.compose.runtime.ComposeRecomposeScope;
import app.compose.runtime.ComposerKeys;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;

import app.modifier.Modifier;

import kotlin.jvm.functions.Function1;

import app.compose.composable.ComposableLambdaFactory;

public abstract class LabelComposables {
    /**
     * Bit 4 in the dirty mask marks a changed string, 2 an unchanged one; the caller's flags are
     * or-ed in.
     */
    public static final void Label(String str, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1304250414);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int defaultsValue = WebViewDefaults.VALUE;
            composerImpl.startReplaceGroup(1231612159);
            ValueSupplier value = Maps.create();
            composerImpl.startReplaceGroup(1849434622);
            Object remembered = composerImpl.rememberedValue();
            Composer.COMPANION.getClass();
            Object empty = ComposerKeys.EMPTY;
            // Values are created only on first composition; later passes reuse the remembered
            // instance.
            if (remembered == empty) {
                remembered = new ValueDecoder(18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composerImpl.endReplaceGroup(false);
            composerImpl.startReplaceGroup(1849434622);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // Initial content is built from the first string seen; later strings reach the
                // state only through the setValue below.
                remembered2 = new WebScreenState(new DateSortComparator(str, value));
                composerImpl.updateRememberedValue(remembered2);
            }
            WebScreenState webScreenState = (WebScreenState) remembered2;
            composerImpl.endReplaceGroup(false);
            DateSortComparator dateSortComparator = new DateSortComparator(str, value);
            webScreenState.getClass();
            // The value is written on every composition so the remembered state follows the
            // current string.
            webScreenState.webContent.setValue(dateSortComparator);
            function1.invoke(webScreenState.getContent());
            composerImpl.endReplaceGroup(false);
            Modifier modifierD = c_2.d(Modifier.EMPTY, 1.0f);
            ThemeColors.COMPANION.getClass();
            long background = ThemeColors.DEFAULT_BACKGROUND;
            FontFamilyRef fontFamilyRef = FontFamilyCompanion.DEFAULT;
            CornerShape shape = Dp.shape(0);
            Surface2.surface(modifierD, ComposableLambdaFactory.remember(-1141990002, new SwitchFunction2(10, webScreenState), composerImpl), null, null, null, 0, background, 0L, shape,
                    ComposableLambdaFactory.remember(1236364707, new ComposeBlock(3, webScreenState), composerImpl), composerImpl, 806879286, 188);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeRecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block recomposes with the same string and flags when this scope is
            // invalidated.
            recomposeScope.restartBlock = new PairAction(str, i, 1);
        }
    }
}
