package app.runtime;

import app.dispatch.LogEntriesContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    /**
     * Shared config instance built once when the class loads.
     */
    public static final ComposableLambda config = ComposableLambdaKt.composableLambdaInstance(-1308075185, false, new LogEntriesContent(5));
}
