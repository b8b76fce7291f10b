/*
 * Keeps two composable lambdas, each created once at class load with its own fixed key, the
 * tracked flag set to false and a ComposableLambdaDispatcher picked by a number, so callers share
 * these instances.
 */
package app.log;

import app.compose.lambdas.ComposableLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda firstContent = ComposableLambdaKt.composableLambdaInstance(-1383356859, false, new ComposableLambdaDispatcher(12));
    public static final ComposableLambda secondContent = ComposableLambdaKt.composableLambdaInstance(-1679429716, false, new ComposableLambdaDispatcher(13));
}
