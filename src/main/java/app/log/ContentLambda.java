package app.log;

import content.ContentState;

import core.Unit;

import layout.SizeModifiers;

import runtime.Composer;
import runtime.RuntimeComposer;

import screens.ContentScreens;

import ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 serves several content lambdas, chosen by variant; all branches currently render
 * the same screen.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final ContentState state;

    public ContentLambda(ContentState contentState, int i) {
        this.variant = i;
        this.state = contentState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ContentState contentState = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Bits 0-1 of the change flags equal to 2 mean nothing changed, so the body may be
                // skipped if the composer allows.
                boolean z = (iIntValue & 3) != 2;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                // When the composer declines to run, skipGroup must be called so the group
                // structure stays balanced.
                if (runtimeComposer.shouldRun(iIntValue & 1, z)) {
                    Modifier modifier = SizeModifiers.fill(Modifier.Companion);
                    // The state fills the available size; the trailing 6 is passed unchanged as
                    // the callee's change flags.
                    ContentScreens.show(contentState, modifier, null, runtimeComposer, 6);
                } else {
                    runtimeComposer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue2 & 3) != 2;
                RuntimeComposer runtimeComposer2 = (RuntimeComposer) composer2;
                if (runtimeComposer2.shouldRun(iIntValue2 & 1, z2)) {
                    Modifier modifier2 = SizeModifiers.fill(Modifier.Companion);
                    ContentScreens.show(contentState, modifier2, null, runtimeComposer2, 6);
                } else {
                    runtimeComposer2.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                boolean z3 = (iIntValue3 & 3) != 2;
                RuntimeComposer runtimeComposer3 = (RuntimeComposer) composer3;
                if (runtimeComposer3.shouldRun(iIntValue3 & 1, z3)) {
                    Modifier modifier3 = SizeModifiers.fill(Modifier.Companion);
                    ContentScreens.show(contentState, modifier3, null, runtimeComposer3, 6);
                } else {
                    runtimeComposer3.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
