/*
 * Function object that, given a composer and change flags, shows the content screen for the stored
 * ContentState at full size, or skips its group when nothing needs redoing. The variant picks a
 * branch, but branches 0, 1 and the default run the same steps, so any variant gives the same
 * result.
 */
package app.log;

import content.ContentState;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import screens.ContentScreens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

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
                int changedFlags = ((Integer) obj2).intValue();
                // The low two bits equal to 2 mean the caller reports no change, so running may be
                // skipped: flags 2 or 6 give false, while flags 0, 1 or 3 give true.
                boolean shouldRun = (changedFlags & 3) != 2;
                // When the composer declines to run, skipToGroupEnd must be called so the group
                // structure stays balanced.
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    // A fraction of 1.0 makes the modifier take all of the available width and
                    // height.
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    ContentScreens.show(contentState, modifier, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned because the Function2 interface must yield an object.
                return Unit.INSTANCE;
            }
            // Same steps as case 0, so this variant draws the same screen under the same skip
            // rule.
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                boolean shouldRun = (changedFlags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    ContentScreens.show(contentState, modifier, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                boolean shouldRun = (changedFlags & 3) != 2;
                if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    ContentScreens.show(contentState, modifier, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
