/*
 * Holds a singleton and one untracked composable lambda, created once at class load with key
 * 212193966 from a ComposableLambdaDispatcher built with 11.
 */
package app.ui.theme;

import app.compose.lambdas.ComposableLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DefaultStyles {
    public static final DefaultStyles INSTANCE = new DefaultStyles();
    public static final ComposableLambda lambda1925897165;

    static {
        ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(11);
        lambda1925897165 = ComposableLambdaKt.composableLambdaInstance(212193966, false, dispatcher);
    }
}
