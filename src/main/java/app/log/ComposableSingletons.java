package app.log;

import app.compose.lambdas.ComposableLambdaDispatcher;

import composelambda.RestartableLambda;

/**
 * Holds the two restartable content lambdas, each built once and shared by every call site.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final RestartableLambda firstContent = new RestartableLambda(new ComposableLambdaDispatcher(12), false, -1383356859);
    public static final RestartableLambda secondContent = new RestartableLambda(new ComposableLambdaDispatcher(13), false, -1679429716);
}
